/*
 * End stop (offset 1) of the selected gradient, at alpha 0.4.
 */
package uni.UNIFA742E9

import io.dcloud.uts.UTSJSONObject

class SelectedBarColorStopEnd internal constructor() : UTSJSONObject() {
    var offset: Number = 1
    var color: String = "rgba(51, 127, 254 , 0.4)"
}
