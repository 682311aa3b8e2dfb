/*
 * Label settings for a bar series: shown, positioned at top.
 */
package uni.UNIFA742E9

import io.dcloud.uts.UTSJSONObject

class BarSeriesLabel : UTSJSONObject() {
    var show: Boolean = true
    var position: String = "top"
}
