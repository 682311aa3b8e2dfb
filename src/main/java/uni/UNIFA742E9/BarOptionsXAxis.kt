/*
 * Default x-axis options for a bar chart: a category axis over labels "1" to "6", with line, label
 * and split-line settings nested.
 */
package uni.UNIFA742E9

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.utsArrayOf

class BarOptionsXAxis internal constructor() : UTSJSONObject() {
    var type = "category"
    var data: UTSArray<String> = utsArrayOf(
        "1",
        "2",
        "3",
        "4",
        "5",
        "6"
    )

    var axisLine = BarXAxisLine()

    var axisLabel = BarXAxisLabel()

    var splitLine = BarXAxisSplitLine()
}
