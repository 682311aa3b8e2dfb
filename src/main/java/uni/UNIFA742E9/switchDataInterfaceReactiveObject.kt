/*
 * Gives a switchDataInterface a reactive view in which reads of disable and value are tracked.
 * Writes go through only when __v_canSet allows them, then land on the raw object and fire
 * triggerReactiveSet. Clones share the same raw object.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet

/**
 * The superclass gets copies of the raw flags, but the overridden accessors ignore them.
 */
open class switchDataInterfaceReactiveObject(override var __v_raw: switchDataInterface, override var __v_isReadonly: Boolean, override var __v_isShallow: Boolean, override var __v_skip: Boolean): switchDataInterface(disable = __v_raw.disable, value = __v_raw.value), IUTSReactive<switchDataInterface> {
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): switchDataInterfaceReactiveObject {
        return switchDataInterfaceReactiveObject(__v_raw, __v_isReadonly = __v_isReadonly, __v_isShallow = __v_isShallow, __v_skip = __v_skip)
    }
    override var disable: Boolean
        get() {
            return trackReactiveGet(__v_raw, "disable", __v_raw.disable, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("disable")) {
                return
            }
            val _old = __v_raw.disable
            __v_raw.disable = value
            triggerReactiveSet(__v_raw, "disable", _old, value)
        }
    /**
     * Inside this setter, the bare name value is the incoming argument, and __v_raw.value is the
     * stored field.
     */
    override var value: Boolean
        get() {
            return trackReactiveGet(__v_raw, "value", __v_raw.value, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("value")) {
                return
            }
            // The previous raw value is captured here so the trigger sees the change, for example
            // false then true.
            val _old = __v_raw.value
            __v_raw.value = value
            triggerReactiveSet(__v_raw, "value", _old, value)
        }
}
