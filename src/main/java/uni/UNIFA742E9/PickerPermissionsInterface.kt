/*
 * A plain, non-reactive holder of three non-null strings, title, id and str, that the constructor
 * sets and that stay writable afterwards.
 */
package uni.UNIFA742E9

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class PickerPermissionsInterface: UTSObject {
    constructor(title: String, id: String, str: String) {
        this.title = title
        this.id = id
        this.str = str
    }
    @JsonNotNull
    var title: String
    @JsonNotNull
    var id: String
    @JsonNotNull
    var str: String
}
