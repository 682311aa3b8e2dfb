/*
 * Y-axis split-line settings that keep the grid lines hidden.
 */
package uni.UNIFA742E9

import io.dcloud.uts.UTSJSONObject

class BarOptionsYAxisSplitLine internal constructor() : UTSJSONObject() {
    var show: Boolean = false
}
