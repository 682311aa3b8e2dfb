/*
 * Holds the chart grid margins: left 0, top 15, right 0, bottom 35.
 */
package uni.UNIFA742E9

import io.dcloud.uts.UTSJSONObject

class IndexLineOption1Grid internal constructor() : UTSJSONObject() {
    var left: Number = 0
    var top: Number = 15
    var right: Number = 0
    var bottom: Number = 35
}
