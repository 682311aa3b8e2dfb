/*
 * Defines the sixth series point: value 920, symbol size 6.
 */
package uni.UNIFA742E9

import io.dcloud.uts.UTSJSONObject

class IndexLineOption1SeriesData6 internal constructor() : UTSJSONObject() {
    var value: Number = 920
    var symbolSize: Number = 6
}
