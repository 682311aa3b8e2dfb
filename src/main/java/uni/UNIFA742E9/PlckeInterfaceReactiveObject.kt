/*
 * Wraps a PlckeInterface object so that reads of show, value and str are passed to
 * trackReactiveGet and writes are reported through triggerReactiveSet. The wrapped object is kept
 * in __v_raw and receives every write. A setter does nothing when __v_canSet refuses its key.
 * Clones made by __v_clone keep the same raw object with new flags.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet
import io.dcloud.uts.UTSArray

class PlckeInterfaceReactiveObject : PlckeInterface, IUTSReactive<PlckeInterface> {
    /**
     * The single object that backs every property of this wrapper and of its clones.
     */
    override var __v_raw: PlckeInterface
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * Passes the raw object's show explicitly, so the superclass default of false does not apply
     * here.
     */
    constructor(__v_raw: PlckeInterface, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.show, __v_raw.value, __v_raw.str) {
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
     * Returns a fresh wrapper over the shared __v_raw; flags change, data does not.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): PlckeInterfaceReactiveObject {
        return PlckeInterfaceReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
    override var show: Boolean
        get() = trackReactiveGet(__v_raw, "show", __v_raw.show, __v_isReadonly, __v_isShallow)
        set(value) {
            // A refused key means no write and no trigger call.
            if (!__v_canSet("show")) {
                return
            }
            // Saved before the assignment; switching show from false to true passes false as old
            // and true as new to triggerReactiveSet.
            val oldValue = __v_raw.show
            __v_raw.show = value
            triggerReactiveSet(__v_raw, "show", oldValue, value)
        }
    @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
    override var value: UTSArray<String>
        get() = trackReactiveGet(__v_raw, "value", __v_raw.value, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("value")) {
                return
            }
            val oldValue = __v_raw.value
            __v_raw.value = value
            triggerReactiveSet(__v_raw, "value", oldValue, value)
        }
    @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
    override var str: String
        get() = trackReactiveGet(__v_raw, "str", __v_raw.str, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("str")) {
                return
            }
            // Read first so that triggerReactiveSet can compare the previous text with the new
            // one.
            val oldValue = __v_raw.str
            __v_raw.str = value
            triggerReactiveSet(__v_raw, "str", oldValue, value)
        }
}
