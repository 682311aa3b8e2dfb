/*
 * Defines the fourth series point: value 120, symbol size 6.
 */
package uni.UNIFA742E9

import io.dcloud.uts.UTSJSONObject

class IndexLineOption1SeriesData4 internal constructor() : UTSJSONObject() {
    var value: Number = 120
    var symbolSize: Number = 6
}
