/*
 * Reactive wrapper for a PICKER_ITEM_INFO entry, built like the order-row wrapper. Its four
 * properties read through trackReactiveGet and, after a __v_canSet check, write to __v_raw,
 * passing the old and new values to triggerReactiveSet. title is the only non-nullable property,
 * so its getter cast throws if the tracked result is null.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet
import io.dcloud.uts.UTSArray

open class PICKER_ITEM_INFOReactiveObject(
    override var __v_raw: PICKER_ITEM_INFO,
    override var __v_isReadonly: Boolean,
    override var __v_isShallow: Boolean,
    override var __v_skip: Boolean
) : PICKER_ITEM_INFO(__v_raw.title, __v_raw.id, __v_raw.children, __v_raw.disabled), IUTSReactive<PICKER_ITEM_INFO> {
    /**
     * Returns a fresh wrapper over the same raw entry with new flags, so the clone and this
     * wrapper share every field.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): PICKER_ITEM_INFOReactiveObject {
        return PICKER_ITEM_INFOReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var title: String
        get() {
            return trackReactiveGet<PICKER_ITEM_INFO>(this.__v_raw, "title", this.__v_raw.title, this.__v_isReadonly, this.__v_isShallow) as String
        }
        set(value) {
            if (!this.__v_canSet("title")) {
                return
            }
            val `this` = this.__v_raw
            val from = `this`.title
            `this`.title = value
            triggerReactiveSet<String, PICKER_ITEM_INFO>(this.__v_raw, "title", from, value)
        }
    override var id: String?
        get() {
            return trackReactiveGet<PICKER_ITEM_INFO>(this.__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow) as String?
        }
        set(value) {
            if (!this.__v_canSet("id")) {
                return
            }
            val `this` = this.__v_raw
            val from = `this`.id
            `this`.id = value
            triggerReactiveSet<String?, PICKER_ITEM_INFO>(this.__v_raw, "id", from, value)
        }
    override var children: UTSArray<PICKER_ITEM_INFO>?
        get() {
            // The cast checks only the outer array type, because the element type is erased at run
            // time and is not verified here.
            return trackReactiveGet<PICKER_ITEM_INFO>(this.__v_raw, "children", this.__v_raw.children, this.__v_isReadonly, this.__v_isShallow) as UTSArray<PICKER_ITEM_INFO>?
        }
        set(value) {
            if (!this.__v_canSet("children")) {
                return
            }
            val `this` = this.__v_raw
            val from = `this`.children
            `this`.children = value
            // This setter fires only when the whole children array is replaced. Adding or removing
            // entries inside the existing array does not pass through it.
            triggerReactiveSet<UTSArray<PICKER_ITEM_INFO>?, PICKER_ITEM_INFO>(this.__v_raw, "children", from, value)
        }
    override var disabled: Boolean?
        get() {
            return trackReactiveGet<PICKER_ITEM_INFO>(this.__v_raw, "disabled", this.__v_raw.disabled, this.__v_isReadonly, this.__v_isShallow) as Boolean?
        }
        set(value) {
            if (!this.__v_canSet("disabled")) {
                return
            }
            val `this` = this.__v_raw
            val from = `this`.disabled
            `this`.disabled = value
            triggerReactiveSet<Boolean?, PICKER_ITEM_INFO>(this.__v_raw, "disabled", from, value)
        }
}
