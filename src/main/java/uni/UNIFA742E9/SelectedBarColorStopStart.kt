package uni.UNIFA742E9

import io.dcloud.uts.UTSJSONObject

/**
 * Start stop (offset 0) of the selected gradient, fully opaque.
 */
class SelectedBarColorStopStart internal constructor() : UTSJSONObject() {
    var offset: Number = 0
    var color: String = "rgba(51, 127, 254 , 1)"
}
