/*
 * Wraps a dateViewDataInterface so that reads and writes of its five fields pass through the
 * uni-app reactivity hooks. Each getter reports the read through trackReactiveGet, giving it the
 * raw object, the field name, the current raw value and the readonly and shallow flags. Each
 * setter first asks __v_canSet. If that allows the write, it stores the value on the raw object
 * and calls triggerReactiveSet with the old and new values.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet

/**
 * The superclass is seeded with copies of the raw values, but every overridden accessor reads and
 * writes __v_raw instead.
 */
open class dateViewDataInterfaceReactiveObject(override var __v_raw: dateViewDataInterface, override var __v_isReadonly: Boolean, override var __v_isShallow: Boolean, override var __v_skip: Boolean): dateViewDataInterface(show = __v_raw.show, time = __v_raw.time, modelValue = __v_raw.modelValue, start = __v_raw.start, end = __v_raw.end), IUTSReactive<dateViewDataInterface> {
    /**
     * The clone wraps the same raw object with new flags, so writes through either wrapper are
     * seen by both.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): dateViewDataInterfaceReactiveObject {
        return dateViewDataInterfaceReactiveObject(__v_raw, __v_isReadonly = __v_isReadonly, __v_isShallow = __v_isShallow, __v_skip = __v_skip)
    }
    override var show: Boolean
        get() {
            return trackReactiveGet(__v_raw, "show", __v_raw.show, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When the write is refused, the raw field keeps its value and no trigger fires.
            if (!__v_canSet("show")) {
                return
            }
            // The old value is read before the assignment so the trigger gets both the previous
            // and the new value.
            val _old = __v_raw.show
            __v_raw.show = value
            triggerReactiveSet(__v_raw, "show", _old, value)
        }
    override var time: String
        get() {
            return trackReactiveGet(__v_raw, "time", __v_raw.time, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("time")) {
                return
            }
            val _old = __v_raw.time
            __v_raw.time = value
            triggerReactiveSet(__v_raw, "time", _old, value)
        }
    override var modelValue: String
        get() {
            return trackReactiveGet(__v_raw, "modelValue", __v_raw.modelValue, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("modelValue")) {
                return
            }
            val _old = __v_raw.modelValue
            __v_raw.modelValue = value
            triggerReactiveSet(__v_raw, "modelValue", _old, value)
        }
    override var start: String
        get() {
            return trackReactiveGet(__v_raw, "start", __v_raw.start, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("start")) {
                return
            }
            val _old = __v_raw.start
            __v_raw.start = value
            triggerReactiveSet(__v_raw, "start", _old, value)
        }
    override var end: String
        get() {
            return trackReactiveGet(__v_raw, "end", __v_raw.end, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("end")) {
                return
            }
            val _old = __v_raw.end
            __v_raw.end = value
            triggerReactiveSet(__v_raw, "end", _old, value)
        }
}
