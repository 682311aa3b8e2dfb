/*
 * Holds the bar chart grid spacing; containLabel defaults to true.
 */
package uni.UNIFA742E9

import io.dcloud.uts.UTSJSONObject

class BarGrid : UTSJSONObject() {
    var left: Number = 0
    var right: Number = 10
    var bottom: Number = 10
    var top: Number = 20
    var containLabel: Boolean = true
}
