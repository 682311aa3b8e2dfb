/*
 * Supplies the series color as the hex string "#3B76EE".
 */
package uni.UNIFA742E9

import io.dcloud.uts.UTSJSONObject

class IndexLineOption1SeriesItemStyle internal constructor() : UTSJSONObject() {
    var color: String = "#3B76EE"
}
