/*
 * Y-axis label settings that hide the labels, with no rotation.
 */
package uni.UNIFA742E9

import io.dcloud.uts.UTSJSONObject

class BarOptionsYAxisLabel internal constructor() : UTSJSONObject() {
    var show: Boolean = false
    var rotate: Number = 0
}
