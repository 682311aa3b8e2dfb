/*
 * Reactive wrapper for ChartDataInterface, which holds a BarChartInterface series and three number
 * arrays: xAxis, dosage and total. Each of the four accessors works on __v_raw directly. The
 * values handed to the superclass constructor are never read back by these accessors. Reads go
 * through trackReactiveGet with the current readonly and shallow flags. Writes are gated by
 * __v_canSet and then reported through triggerReactiveSet.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet
import io.dcloud.uts.UTSArray

class ChartDataInterfaceReactiveObject (__v_raw: ChartDataInterface, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ChartDataInterface(__v_raw.series, __v_raw.xAxis, __v_raw.dosage, __v_raw.total), IUTSReactive<ChartDataInterface>
{
    override var __v_raw: ChartDataInterface = __v_raw
    override var __v_isReadonly: Boolean = __v_isReadonly
    override var __v_isShallow: Boolean = __v_isShallow
    override var __v_skip: Boolean = __v_skip
    /**
     * Returns a new wrapper over the same __v_raw with the given flags. A readonly clone and a
     * writable one still share the underlying arrays.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ChartDataInterfaceReactiveObject
    {
        return ChartDataInterfaceReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var series: UTSArray<BarChartInterface>
        get() {
            return trackReactiveGet(__v_raw, "series", __v_raw.series, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses, the setter returns before touching __v_raw, so nothing is
            // stored and no change is reported. The same applies to xAxis, dosage and total.
            if (!__v_canSet("series")) {
                return
            }
            // The old value is captured before the assignment so that triggerReactiveSet receives
            // both arrays. Reading it after the assignment would pass the new array twice.
            val oldValue = __v_raw.series
            __v_raw.series = value
            triggerReactiveSet(__v_raw, "series", oldValue, value)
        }
    override var xAxis: UTSArray<Number>
        get() {
            return trackReactiveGet(__v_raw, "xAxis", __v_raw.xAxis, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("xAxis")) {
                return
            }
            val oldValue = __v_raw.xAxis
            __v_raw.xAxis = value
            triggerReactiveSet(__v_raw, "xAxis", oldValue, value)
        }
    override var dosage: UTSArray<Number>
        get() {
            return trackReactiveGet(__v_raw, "dosage", __v_raw.dosage, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("dosage")) {
                return
            }
            val oldValue = __v_raw.dosage
            __v_raw.dosage = value
            triggerReactiveSet(__v_raw, "dosage", oldValue, value)
        }
    override var total: UTSArray<Number>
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
}
