/*
 * Lets reactive code read and change a FORM_ITEM through a proxy whose four properties all
 * delegate to the wrapped raw object. The superclass constructor gets a copy of the raw values,
 * but the overridden accessors never use those inherited fields, so the state lives only in
 * __v_raw. Getters pass the raw value through trackReactiveGet. Setters first check __v_canSet,
 * then replace the raw value and report the old and new values to triggerReactiveSet.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet

// Reactive proxy over a FORM_ITEM: reads are tracked, writes go to the raw object and trigger updates.
class FORM_ITEMReactiveObject(__v_raw: FORM_ITEM, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : FORM_ITEM(__v_raw.id, __v_raw.ele, __v_raw.top, __v_raw.name), IUTSReactive<FORM_ITEM> {
    /**
     * The wrapped FORM_ITEM that every accessor below reads from and writes to.
     */
    override var __v_raw: FORM_ITEM
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The overrides are declared without initializers, so they must be assigned here from the
     * constructor parameters.
     */
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * The clone shares __v_raw and only the three flags differ, so a change made through either
     * proxy is seen through both.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): FORM_ITEMReactiveObject {
        return FORM_ITEMReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: String
        get() {
            return trackReactiveGet(__v_raw, "id", __v_raw.id, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // A refused write returns without touching the raw object and without calling
            // triggerReactiveSet.
            if (!this.__v_canSet("id")) {
                return
            }
            // The previous value is read before the overwrite so that triggerReactiveSet gets both
            // the old and the new value.
            val id = __v_raw.id
            __v_raw.id = value
            triggerReactiveSet(__v_raw, "id", id, value)
        }
    override var ele: GenUniModulesTmxUiComponentsXFormItemXFormItem
        get() {
            return trackReactiveGet(__v_raw, "ele", __v_raw.ele, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("ele")) {
                return
            }
            val ele = __v_raw.ele
            __v_raw.ele = value
            triggerReactiveSet(__v_raw, "ele", ele, value)
        }
    override var top: Number
        get() {
            return trackReactiveGet(__v_raw, "top", __v_raw.top, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("top")) {
                return
            }
            val top = __v_raw.top
            __v_raw.top = value
            triggerReactiveSet(__v_raw, "top", top, value)
        }
    override var name: String
        get() {
            return trackReactiveGet(__v_raw, "name", __v_raw.name, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("name")) {
                return
            }
            val name = __v_raw.name
            __v_raw.name = value
            triggerReactiveSet(__v_raw, "name", name, value)
        }
}
