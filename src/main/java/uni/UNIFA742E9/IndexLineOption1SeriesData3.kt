/*
 * Defines the third series point: value 720, symbol size 6.
 */
package uni.UNIFA742E9

import io.dcloud.uts.UTSJSONObject

class IndexLineOption1SeriesData3 internal constructor() : UTSJSONObject() {
    var value: Number = 720
    var symbolSize: Number = 6
}
