/*
 * Wraps a FeesInterface so its three properties go through reactive hooks while the data stays in
 * the raw object. Reads pass the raw value and flags to trackReactiveGet. Writes must pass
 * __v_canSet, then change the raw object and report the old and new values to triggerReactiveSet.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet
import io.dcloud.uts.UTSArray

class FeesInterfaceReactiveObject (
    __v_raw: FeesInterface,
    __v_isReadonly: Boolean,
    __v_isShallow: Boolean,
    __v_skip: Boolean,
): FeesInterface(timer = __v_raw.timer, total = __v_raw.total, list = __v_raw.list), IUTSReactive<FeesInterface> {
    override var __v_raw: FeesInterface;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Reuses the stored raw object, so clones with other flags still share one set of fields.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): FeesInterfaceReactiveObject {
        return FeesInterfaceReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var timer: String
        get() = trackReactiveGet<String>(__v_raw = __v_raw, __v_key = "timer", __v_value = (__v_raw.timer), __v_isReadonly = __v_isReadonly, __v_isShallow = __v_isShallow)
        set(value) {
            if (!__v_canSet("timer")) {
                return
            }
            // Captured before the write so triggerReactiveSet receives the earlier value; read
            // afterwards, old and new would both be the new text.
            val __v_old = __v_raw.timer
            __v_raw.timer = value
            triggerReactiveSet<String?, String>(target = __v_raw, __v_key = "timer", __v_oldValue = __v_old, __v_newValue = value)
        }
    override var total: String
        get() = trackReactiveGet<String>(__v_raw = __v_raw, __v_key = "total", __v_value = (__v_raw.total), __v_isReadonly = __v_isReadonly, __v_isShallow = __v_isShallow)
        set(value) {
            if (!__v_canSet("total")) {
                return
            }
            val __v_old = __v_raw.total
            __v_raw.total = value
            triggerReactiveSet<String?, String>(target = __v_raw, __v_key = "total", __v_oldValue = __v_old, __v_newValue = value)
        }
    /**
     * The getter passes the whole list to trackReactiveGet together with __v_isShallow; its
     * elements are FeesChildrenInterface objects, which can make their own wrappers through
     * __v_create.
     */
    override var list: UTSArray<FeesChildrenInterface>
        get() = trackReactiveGet<UTSArray<FeesChildrenInterface>>(__v_raw = __v_raw, __v_key = "list", __v_value = (__v_raw.list), __v_isReadonly = __v_isReadonly, __v_isShallow = __v_isShallow)
        set(value) {
            // Only assigning a new list runs this check and replaces the raw reference; pushing
            // into the existing list does not pass through this setter.
            if (!__v_canSet("list")) {
                return
            }
            val __v_old = __v_raw.list
            __v_raw.list = value
            triggerReactiveSet<UTSArray<FeesChildrenInterface>?, UTSArray<FeesChildrenInterface>>(target = __v_raw, __v_key = "list", __v_oldValue = __v_old, __v_newValue = value)
        }
}
