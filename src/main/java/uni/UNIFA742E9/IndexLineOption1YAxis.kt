/*
 * Configures a value y-axis: its labels are hidden and its split lines are shown, through two
 * nested objects.
 */
package uni.UNIFA742E9

import io.dcloud.uts.UTSJSONObject

class IndexLineOption1YAxis internal constructor() : UTSJSONObject() {
    var type: String = "value"
    var axisLabel: IndexLineOption1YAxisAxisLabel = IndexLineOption1YAxisAxisLabel()
    var splitLine: IndexLineOption1YAxisSplitLine = IndexLineOption1YAxisSplitLine()
}
