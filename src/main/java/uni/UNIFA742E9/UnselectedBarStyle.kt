package uni.UNIFA742E9

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.utsArrayOf

/**
 * Same vertical gradient shape as SelectedBarStyle, but both stops share alpha 0.3, so unselected
 * bars get a flat translucent fill.
 */
class UnselectedBarStyle internal constructor() : UTSJSONObject() {
    var type: String = "linear"
    var x: Number = 0
    var y: Number = 0
    var x2: Number = 0
    var y2: Number = 1
    var colorStops: UTSArray<UTSJSONObject> = utsArrayOf(
        UnselectedBarColorStopStart(),
        UnselectedBarColorStopEnd()
    )
}
