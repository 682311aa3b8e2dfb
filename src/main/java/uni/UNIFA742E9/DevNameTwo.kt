/*
 * A UTSJSONObject subclass whose mutable devname field is preset to "2".
 */
package uni.UNIFA742E9

import io.dcloud.uts.UTSJSONObject

class DevNameTwo : UTSJSONObject {
    var devname: String = "2"
    internal constructor() : super()
}
