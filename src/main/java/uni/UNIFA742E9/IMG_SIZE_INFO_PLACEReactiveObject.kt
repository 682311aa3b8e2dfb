/*
 * Reactive wrapper for IMG_SIZE_INFO_PLACE. Reads of width and height come from __v_raw through
 * trackReactiveGet. Writes must pass __v_canSet, then update __v_raw and call triggerReactiveSet
 * with the old and new values. Clones made by __v_clone share the same raw object.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
internal class IMG_SIZE_INFO_PLACEReactiveObject: IMG_SIZE_INFO_PLACE, IUTSReactive<IMG_SIZE_INFO_PLACE> {
    /**
     * The overriding accessors never read the copies passed to super; they always use __v_raw.
     */
    constructor(__v_raw: IMG_SIZE_INFO_PLACE, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.width, __v_raw.height) {
        this.__v_raw = __v_raw
        this.__v_isShallow = __v_isShallow
        this.__v_isReadonly = __v_isReadonly
        this.__v_skip = __v_skip
    }
    /**
     * Uses new flags with the same raw object, so the clone and the original see each other's
     * writes.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): IMG_SIZE_INFO_PLACEReactiveObject {
        return IMG_SIZE_INFO_PLACEReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var width: String
        get() {
            return trackReactiveGet(this.__v_raw, "width", this.__v_raw.width, this.__v_isReadonly, this.__v_isShallow)
        }
        set(newValue) {
            // A refused write returns before touching __v_raw, so nothing is triggered.
            if (!this.__v_canSet("width")) {
                return
            }
            // Captured first so that the trigger receives the value being replaced, not the new
            // one.
            var oldValue = this.__v_raw.width
            this.__v_raw.width = newValue
            triggerReactiveSet(this.__v_raw, "width", oldValue, newValue)
        }
    override var height: String
        get() {
            return trackReactiveGet(this.__v_raw, "height", this.__v_raw.height, this.__v_isReadonly, this.__v_isShallow)
        }
        set(newValue) {
            if (!this.__v_canSet("height")) {
                return
            }
            var oldValue = this.__v_raw.height
            this.__v_raw.height = newValue
            triggerReactiveSet(this.__v_raw, "height", oldValue, newValue)
        }
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_raw: IMG_SIZE_INFO_PLACE
    override var __v_skip: Boolean
}
