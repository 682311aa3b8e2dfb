package uni.UNIFA742E9

import io.dcloud.uts.UTSJSONObject

/**
 * Start stop (offset 0) of the unselected gradient, at alpha 0.3.
 */
class UnselectedBarColorStopStart internal constructor() : UTSJSONObject() {
    var offset: Number = 0
    var color: String = "rgba(51, 127, 254 , .3)"
}
