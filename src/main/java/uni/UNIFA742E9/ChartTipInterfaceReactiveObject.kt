/*
 * Reactive wrapper for ChartTipInterface, whose month and value are nullable strings. Both
 * properties forward to __v_raw. Reads pass the raw value and the readonly and shallow flags
 * through trackReactiveGet. Writes are dropped when __v_canSet returns false; otherwise they store
 * the value on the raw object and report the old and new values to triggerReactiveSet.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet

class ChartTipInterfaceReactiveObject (__v_raw: ChartTipInterface, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ChartTipInterface(__v_raw.month, __v_raw.value), IUTSReactive<ChartTipInterface>
{
    override var __v_raw: ChartTipInterface = __v_raw
    override var __v_isReadonly: Boolean = __v_isReadonly
    override var __v_isShallow: Boolean = __v_isShallow
    override var __v_skip: Boolean = __v_skip
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ChartTipInterfaceReactiveObject
    {
        return ChartTipInterfaceReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var month: String?
        get() {
            return trackReactiveGet(__v_raw, "month", __v_raw.month, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("month")) {
                return
            }
            val oldValue = __v_raw.month
            // Null is an allowed value here, so clearing month is an ordinary write and is still
            // reported together with its previous value.
            __v_raw.month = value
            triggerReactiveSet(__v_raw, "month", oldValue, value)
        }
    override var value: String?
        get() {
            return trackReactiveGet(__v_raw, "value", __v_raw.value, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("value")) {
                return
            }
            val oldValue = __v_raw.value
            __v_raw.value = value
            triggerReactiveSet(__v_raw, "value", oldValue, value)
        }
}
