/*
 * Wraps a RowInterface1 so that every read and write of timer, total and list goes to the wrapped
 * raw instance. Reads pass through trackReactiveGet with this wrapper's readonly and shallow
 * flags. Writes are gated by __v_canSet, applied to the raw object, then reported to
 * triggerReactiveSet with the old and new values. Wrappers with different flags may share one raw
 * instance and see each other's writes.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet
import io.dcloud.uts.UTSArray

/**
 * The raw values passed to the superclass constructor only fill its parameters; the overridden
 * properties below read and write __v_raw instead.
 */
class RowInterface1ReactiveObject(__v_raw: RowInterface1, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): RowInterface1(__v_raw.timer, __v_raw.total, __v_raw.list), IUTSReactive<RowInterface1> {
    override var __v_raw: RowInterface1 = __v_raw
    override var __v_isReadonly: Boolean = __v_isReadonly
    override var __v_isShallow: Boolean = __v_isShallow
    override var __v_skip: Boolean = __v_skip
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): RowInterface1ReactiveObject {
        // Passes this.__v_raw rather than this wrapper, so the clone shares the same raw object
        // and only the flags differ.
        return RowInterface1ReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var timer: String
        get() {
            return trackReactiveGet(__v_raw, "timer", __v_raw.timer, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // A refused write returns silently: the raw value stays as it was and no change is
            // reported.
            if (!__v_canSet("timer")) {
                return
            }
            val oldValue = __v_raw.timer
            __v_raw.timer = value
            triggerReactiveSet(__v_raw, "timer", oldValue, value)
        }
    override var total: String
        get() {
            return trackReactiveGet(__v_raw, "total", __v_raw.total, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("total")) {
                return
            }
            val oldValue = __v_raw.total
            __v_raw.total = value
            triggerReactiveSet(__v_raw, "total", oldValue, value)
        }
    override var list: UTSArray<RowChildrenInterface>
        get() {
            // The key string is what the tracking and trigger calls receive, so it must stay equal
            // to the property name if the property is renamed.
            return trackReactiveGet(__v_raw, "list", __v_raw.list, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("list")) {
                return
            }
            // Read before the write so the trigger sees the previous value; replacing list A with
            // list B reports A as old and B as new.
            val oldValue = __v_raw.list
            __v_raw.list = value
            triggerReactiveSet(__v_raw, "list", oldValue, value)
        }
}
