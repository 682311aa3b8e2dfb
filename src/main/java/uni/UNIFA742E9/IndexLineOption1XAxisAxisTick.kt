/*
 * Hides the x-axis ticks by setting their show flag to false.
 */
package uni.UNIFA742E9

import io.dcloud.uts.UTSJSONObject

class IndexLineOption1XAxisAxisTick internal constructor() : UTSJSONObject() {
    var show: Boolean = false
}
