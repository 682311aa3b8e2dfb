/*
 * Defines the second series point: value 620, symbol size 6.
 */
package uni.UNIFA742E9

import io.dcloud.uts.UTSJSONObject

class IndexLineOption1SeriesData2 internal constructor() : UTSJSONObject() {
    var value: Number = 620
    var symbolSize: Number = 6
}
