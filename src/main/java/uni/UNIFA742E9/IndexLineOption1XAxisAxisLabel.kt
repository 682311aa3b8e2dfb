/*
 * Keeps the x-axis labels visible through one show flag set to true.
 */
package uni.UNIFA742E9

import io.dcloud.uts.UTSJSONObject

class IndexLineOption1XAxisAxisLabel internal constructor() : UTSJSONObject() {
    var show: Boolean = true
}
