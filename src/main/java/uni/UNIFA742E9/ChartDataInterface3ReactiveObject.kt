/*
 * Wraps a ChartDataInterface3 so that both properties are read from and written to __v_raw, the
 * wrapped instance. The wrapper and the raw object therefore share one set of values. Reads pass
 * the raw value and the readonly and shallow flags to trackReactiveGet and return its result.
 * Writes first ask __v_canSet, then store the value on the raw object and report the old and new
 * values to triggerReactiveSet.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet
import io.dcloud.uts.UTSArray

class ChartDataInterface3ReactiveObject (__v_raw: ChartDataInterface3, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ChartDataInterface3(__v_raw.xAxis, __v_raw.series), IUTSReactive<ChartDataInterface3>
{
    override var __v_raw: ChartDataInterface3 = __v_raw
    override var __v_isReadonly: Boolean = __v_isReadonly
    override var __v_isShallow: Boolean = __v_isShallow
    override var __v_skip: Boolean = __v_skip
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ChartDataInterface3ReactiveObject
    {
        // A clone keeps the same raw object and changes only the flags, so every clone sees writes
        // made through any other clone.
        return ChartDataInterface3ReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var xAxis: UTSArray<String>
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
    override var series: UTSArray<String>
        get() {
            return trackReactiveGet(__v_raw, "series", __v_raw.series, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("series")) {
                return
            }
            val oldValue = __v_raw.series
            __v_raw.series = value
            triggerReactiveSet(__v_raw, "series", oldValue, value)
        }
}
