/*
 * Defines the first series point: value 820, symbol size 6.
 */
package uni.UNIFA742E9

import io.dcloud.uts.UTSJSONObject

class IndexLineOption1SeriesData1 internal constructor() : UTSJSONObject() {
    var value: Number = 820
    var symbolSize: Number = 6
}
