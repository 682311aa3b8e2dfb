/*
 * Default y-axis options for a bar chart: a value axis whose labels and split lines are turned
 * off.
 */
package uni.UNIFA742E9

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.utsArrayOf

class BarOptionsYAxis internal constructor() : UTSJSONObject() {
    var type = "value"
    var data: UTSArray<String> = utsArrayOf(
        "电费",
        "水费"
    )

    var axisLabel = BarOptionsYAxisLabel()

    var splitLine = BarOptionsYAxisSplitLine()
}
