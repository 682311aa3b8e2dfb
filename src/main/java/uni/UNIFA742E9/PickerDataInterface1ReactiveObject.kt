/*
 * Wraps a PickerDataInterface1 object so that reads and writes of modelStr, modelValue and data
 * pass through the reactive tracking functions. The wrapped object sits in __v_raw. Getters hand
 * its current value to trackReactiveGet together with the readonly and shallow flags. Setters
 * check __v_canSet, write to __v_raw and then call triggerReactiveSet with the old and new values.
 * Clones share one raw object and differ only in their flags.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet
import io.dcloud.uts.UTSArray

class PickerDataInterface1ReactiveObject : PickerDataInterface1, IUTSReactive<PickerDataInterface1> {
    override var __v_raw: PickerDataInterface1
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    /**
     * In this class it is only stored and handed on to clones; unlike the other two flags, it is
     * not passed to trackReactiveGet.
     */
    override var __v_skip: Boolean
    /**
     * The superclass constructor gets the wrapped object's current three values before the raw
     * object and the flags are stored.
     */
    constructor(__v_raw: PickerDataInterface1, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.modelStr, __v_raw.modelValue, __v_raw.data) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * These three forward to IUTSReactive's default implementations, passing this wrapper.
     */
    override fun toJSON(): Any? {
        return IUTSReactive.DefaultImpls.toJSON(this)
    }
    override fun toLog(): Any? {
        return IUTSReactive.DefaultImpls.toLog(this)
    }
    override fun toLogV2Simple(): Any? {
        return IUTSReactive.DefaultImpls.toLogV2Simple(this)
    }
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): PickerDataInterface1ReactiveObject {
        return PickerDataInterface1ReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
    override var modelStr: String
        get() = trackReactiveGet(__v_raw, "modelStr", __v_raw.modelStr, __v_isReadonly, __v_isShallow)
        set(value) {
            // The getter and the setter use the same key literal, so renaming the property means
            // changing both strings.
            if (!__v_canSet("modelStr")) {
                return
            }
            val oldValue = __v_raw.modelStr
            __v_raw.modelStr = value
            triggerReactiveSet(__v_raw, "modelStr", oldValue, value)
        }
    @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
    override var modelValue: UTSArray<String>
        get() = trackReactiveGet(__v_raw, "modelValue", __v_raw.modelValue, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("modelValue")) {
                return
            }
            // Captured before the write; replacing ["a"] with ["b"] reports ["a"] as old and ["b"]
            // as new, while editing a list in place never reaches this setter.
            val oldValue = __v_raw.modelValue
            __v_raw.modelValue = value
            triggerReactiveSet(__v_raw, "modelValue", oldValue, value)
        }
    @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
    override var data: UTSArray<PICKER_ITEM_INFO>
        get() = trackReactiveGet(__v_raw, "data", __v_raw.data, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("data")) {
                return
            }
            val oldValue = __v_raw.data
            __v_raw.data = value
            triggerReactiveSet(__v_raw, "data", oldValue, value)
        }
}
