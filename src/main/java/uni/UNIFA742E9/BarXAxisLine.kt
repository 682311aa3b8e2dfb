/*
 * Holds a single flag, true by default, for showing the x-axis line.
 */
package uni.UNIFA742E9

import io.dcloud.uts.UTSJSONObject

class BarXAxisLine : UTSJSONObject() {
    var show: Boolean = true
}
