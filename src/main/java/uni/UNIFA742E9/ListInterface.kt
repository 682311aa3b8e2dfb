/*
 * Plain UTS data object with four required strings and a disabled flag defaulting to false.
 */
package uni.UNIFA742E9

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ListInterface(
    @JsonNotNull
    var label: String,
    @JsonNotNull
    var id: String,
    @JsonNotNull
    var icon: String,
    @JsonNotNull
    var tip: String,
    @JsonNotNull
    var disabled: Boolean = false
) : UTSObject() {
}
