/*
 * Shows the y-axis split lines through one show flag set to true.
 */
package uni.UNIFA742E9

import io.dcloud.uts.UTSJSONObject

class IndexLineOption1YAxisSplitLine internal constructor() : UTSJSONObject() {
    var show: Boolean = true
}
