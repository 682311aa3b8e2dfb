/*
 * Default settings for a bar series: six zero data points, a top-positioned label, and corner
 * radii from the nested item style object.
 */
package uni.UNIFA742E9

import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.UTSJSONObject

class BarSeries : UTSJSONObject() {
    var name: String = "7月"
    var type: String = "bar"
    var barWidth: String = "30px"
    var label: BarSeriesLabel = BarSeriesLabel()
    var itemStyle: BarSeriesItemStyle = BarSeriesItemStyle()
    var data: UTSArray<Number> = utsArrayOf(0, 0, 0, 0, 0, 0)
}
