package uni.UNIFA742E9

import io.dcloud.uts.UTSJSONObject

/**
 * End stop (offset 1) of the unselected gradient; same color as start.
 */
class UnselectedBarColorStopEnd internal constructor() : UTSJSONObject() {
    var offset: Number = 1
    var color: String = "rgba(51, 127, 254 , .3)"
}
