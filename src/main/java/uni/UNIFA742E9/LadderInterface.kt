/*
 * Plain UTS data object carrying two required number arrays: range and ratio.
 */
package uni.UNIFA742E9

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class LadderInterface(
    @JsonNotNull
    var range: UTSArray<Number>,
    @JsonNotNull
    var ratio: UTSArray<Number>
) : UTSObject() {
}
