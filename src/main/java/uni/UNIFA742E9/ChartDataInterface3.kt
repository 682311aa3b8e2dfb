/*
 * Holds two string arrays, xAxis and series, in an object that can be made reactive. __v_create
 * wraps this same instance, not a copy, in ChartDataInterface3ReactiveObject with the given flags.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class ChartDataInterface3 (xAxis: UTSArray<String>, series: UTSArray<String>): UTSReactiveObject()
{
    @JsonNotNull
    open var xAxis: UTSArray<String> = xAxis
    @JsonNotNull
    open var series: UTSArray<String> = series
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject
    {
        return ChartDataInterface3ReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
