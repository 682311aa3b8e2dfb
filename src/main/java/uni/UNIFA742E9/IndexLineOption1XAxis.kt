/*
 * Configures a category x-axis with six label strings in a fixed order. Nested objects hide the
 * axis line, the ticks and the split lines, and keep the labels shown.
 */
package uni.UNIFA742E9

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.utsArrayOf

class IndexLineOption1XAxis internal constructor() : UTSJSONObject() {
    var type: String = "category"
    /**
     * There are six labels, the same count as the series points, so a change here should keep the
     * two lists in step.
     */
    var data: UTSArray<String> = utsArrayOf("1\u6708", "2\u6708", "3\u6708", "4\u6708", "5\u6708", "6\u6708")
    var axisLine: IndexLineOption1XAxisAxisLine = IndexLineOption1XAxisAxisLine()
    var axisTick: IndexLineOption1XAxisAxisTick = IndexLineOption1XAxisAxisTick()
    var axisLabel: IndexLineOption1XAxisAxisLabel = IndexLineOption1XAxisAxisLabel()
    var splitLine: IndexLineOption1XAxisSplitLine = IndexLineOption1XAxisSplitLine()
}
