/*
 * Holds four bar corner radii: 100 for the first two and 0 for the last two.
 */
package uni.UNIFA742E9

import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.UTSJSONObject

class BarSeriesItemStyle : UTSJSONObject() {
    var barBorderRadius: UTSArray<Number> = utsArrayOf(100, 100, 0, 0)
}
