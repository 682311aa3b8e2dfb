/*
 * Plain data holder for four number arrays (series, xAxis, dosage, total). It extends UTSObject
 * rather than UTSReactiveObject and defines no __v_create.
 */
package uni.UNIFA742E9

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

class ChartParamInterface (series: UTSArray<Number>, xAxis: UTSArray<Number>, dosage: UTSArray<Number>, total: UTSArray<Number>): UTSObject()
{
    @JsonNotNull
    var series: UTSArray<Number> = series
    @JsonNotNull
    var xAxis: UTSArray<Number> = xAxis
    @JsonNotNull
    var dosage: UTSArray<Number> = dosage
    @JsonNotNull
    var total: UTSArray<Number> = total
}
