/*
 * Hides the x-axis line by setting its show flag to false.
 */
package uni.UNIFA742E9

import io.dcloud.uts.UTSJSONObject

class IndexLineOption1XAxisAxisLine internal constructor() : UTSJSONObject() {
    var show: Boolean = false
}
