/*
 * A UTSJSONObject subclass whose mutable devname field is preset to "1".
 */
package uni.UNIFA742E9

import io.dcloud.uts.UTSJSONObject

class DevNameOne : UTSJSONObject {
    var devname: String = "1"
    internal constructor() : super()
}
