/*
 * Defines the fifth series point: value 320, symbol size 6.
 */
package uni.UNIFA742E9

import io.dcloud.uts.UTSJSONObject

class IndexLineOption1SeriesData5 internal constructor() : UTSJSONObject() {
    var value: Number = 320
    var symbolSize: Number = 6
}
