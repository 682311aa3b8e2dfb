/*
 * Describes one smoothed line series as a JSON object, with a nested color style object and a list
 * of six point objects.
 */
package uni.UNIFA742E9

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.utsArrayOf

class IndexLineOption1Series internal constructor() : UTSJSONObject() {
    var type: String = "line"
    var smooth: Boolean = true
    var itemStyle: IndexLineOption1SeriesItemStyle = IndexLineOption1SeriesItemStyle()
    /**
     * The points stay in the order listed here, Data1 through Data6, and each class sets its own
     * value.
     */
    var data: UTSArray<UTSJSONObject> = utsArrayOf<UTSJSONObject>(
        IndexLineOption1SeriesData1(),
        IndexLineOption1SeriesData2(),
        IndexLineOption1SeriesData3(),
        IndexLineOption1SeriesData4(),
        IndexLineOption1SeriesData5(),
        IndexLineOption1SeriesData6()
    )
}
