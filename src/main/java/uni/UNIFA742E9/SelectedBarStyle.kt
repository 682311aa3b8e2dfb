package uni.UNIFA742E9

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.utsArrayOf

/**
 * Vertical linear gradient: x and x2 stay 0 and y runs from 0 to 1. It fades from the opaque start
 * stop to the 0.4 end stop.
 */
class SelectedBarStyle internal constructor() : UTSJSONObject() {
    var type: String = "linear"
    var x: Number = 0
    var y: Number = 0
    var x2: Number = 0
    var y2: Number = 1
    var colorStops: UTSArray<UTSJSONObject> = utsArrayOf(
        SelectedBarColorStopStart(),
        SelectedBarColorStopEnd()
    )
}
