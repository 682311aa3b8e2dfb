/*
 * Wraps a PickerDataInterface object so that its modelStr, modelValue and data are read through
 * trackReactiveGet and written through guarded setters. Reads pass the raw object, the key, the
 * current value and the readonly and shallow flags. Writes stop early when __v_canSet refuses the
 * key. Otherwise they update __v_raw first and then call triggerReactiveSet with the old and new
 * values.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet
import io.dcloud.uts.UTSArray

class PickerDataInterfaceReactiveObject : PickerDataInterface, IUTSReactive<PickerDataInterface> {
    override var __v_raw: PickerDataInterface
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    /**
     * In this class it is only kept and passed along by __v_clone.
     */
    override var __v_skip: Boolean
    /**
     * Hands the wrapped object's current values to the superclass constructor, then stores the raw
     * object and the flags.
     */
    constructor(__v_raw: PickerDataInterface, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.modelStr, __v_raw.modelValue, __v_raw.data) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override fun toJSON(): Any? {
        return IUTSReactive.DefaultImpls.toJSON(this)
    }
    override fun toLog(): Any? {
        return IUTSReactive.DefaultImpls.toLog(this)
    }
    override fun toLogV2Simple(): Any? {
        return IUTSReactive.DefaultImpls.toLogV2Simple(this)
    }
    /**
     * Keeps the same raw object and only swaps the flags, so all clones read and write one
     * PickerDataInterface.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): PickerDataInterfaceReactiveObject {
        return PickerDataInterfaceReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
    override var modelStr: String
        get() = trackReactiveGet(__v_raw, "modelStr", __v_raw.modelStr, __v_isReadonly, __v_isShallow)
        set(value) {
            // A refused key leaves both __v_raw and any dependents untouched.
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
            // Taken before assignment, since __v_raw.modelValue holds the new list right after it.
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
