/*
 * Hides the y-axis labels and sets their rotation to 0.
 */
package uni.UNIFA742E9

import io.dcloud.uts.UTSJSONObject

class IndexLineOption1YAxisAxisLabel internal constructor() : UTSJSONObject() {
    var show: Boolean = false
    var rotate: Number = 0
}
