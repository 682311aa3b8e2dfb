/*
 * Reactive wrapper for ITEMINFO that routes text, color and isHeightLight through __v_raw. Getters
 * pass the raw value and the readonly and shallow flags to trackReactiveGet. Setters check
 * __v_canSet, write to __v_raw and call triggerReactiveSet with the old and new values. Because
 * __v_clone reuses __v_raw, every view made from one ITEMINFO shares its state.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
internal class ITEMINFOReactiveObject: ITEMINFO, IUTSReactive<ITEMINFO> {
    /**
     * isHeightLight is passed explicitly, so the base default of false does not apply here. The
     * snapshot given to super is not read by the accessors in this class.
     */
    constructor(__v_raw: ITEMINFO, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.text, __v_raw.color, __v_raw.isHeightLight) {
        this.__v_raw = __v_raw
        this.__v_isShallow = __v_isShallow
        this.__v_isReadonly = __v_isReadonly
        this.__v_skip = __v_skip
    }
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ITEMINFOReactiveObject {
        return ITEMINFOReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var text: String
        get() {
            return trackReactiveGet(this.__v_raw, "text", this.__v_raw.text, this.__v_isReadonly, this.__v_isShallow)
        }
        set(newValue) {
            if (!this.__v_canSet("text")) {
                return
            }
            var oldValue = this.__v_raw.text
            this.__v_raw.text = newValue
            triggerReactiveSet(this.__v_raw, "text", oldValue, newValue)
        }
    override var color: String
        get() {
            return trackReactiveGet(this.__v_raw, "color", this.__v_raw.color, this.__v_isReadonly, this.__v_isShallow)
        }
        set(newValue) {
            if (!this.__v_canSet("color")) {
                return
            }
            var oldValue = this.__v_raw.color
            this.__v_raw.color = newValue
            triggerReactiveSet(this.__v_raw, "color", oldValue, newValue)
        }
    override var isHeightLight: Boolean
        get() {
            return trackReactiveGet(this.__v_raw, "isHeightLight", this.__v_raw.isHeightLight, this.__v_isReadonly, this.__v_isShallow)
        }
        set(newValue) {
            // A refused write of the flag returns without changing __v_raw or triggering anything.
            if (!this.__v_canSet("isHeightLight")) {
                return
            }
            // Read before the assignment. For example, when the flag is cleared,
            // triggerReactiveSet receives true as the old value and false as the new one.
            var oldValue = this.__v_raw.isHeightLight
            this.__v_raw.isHeightLight = newValue
            triggerReactiveSet(this.__v_raw, "isHeightLight", oldValue, newValue)
        }
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_raw: ITEMINFO
    override var __v_skip: Boolean
}
