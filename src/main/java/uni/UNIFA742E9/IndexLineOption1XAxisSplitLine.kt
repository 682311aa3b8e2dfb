/*
 * Hides the x-axis split lines by setting their show flag to false.
 */
package uni.UNIFA742E9

import io.dcloud.uts.UTSJSONObject

class IndexLineOption1XAxisSplitLine internal constructor() : UTSJSONObject() {
    var show: Boolean = false
}
