/*
 * Holds a single flag, false by default, for showing x-axis split lines.
 */
package uni.UNIFA742E9

import io.dcloud.uts.UTSJSONObject

class BarXAxisSplitLine : UTSJSONObject() {
    var show: Boolean = false
}
