/*
 * Describes a value y-axis that also carries a two-entry string data list. Its axis line, label
 * and split line settings are held in nested objects of their own classes.
 */
package uni.UNIFA742E9

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.utsArrayOf

class IndexLineOptionYAxis internal constructor() : UTSJSONObject() {
    var type: String = "value"
    var data: UTSArray<String> = utsArrayOf("\u6c34\u8d39", "\u7535\u8d39")
    var axisLine: IndexLineOptionYAxisAxisLine = IndexLineOptionYAxisAxisLine()
    var axisLabel: IndexLineOptionYAxisAxisLabel = IndexLineOptionYAxisAxisLabel()
    var splitLine: IndexLineOptionYAxisSplitLine = IndexLineOptionYAxisSplitLine()
}
