/*
 * Plain non-reactive holder pairing a list of String lists with a single String.
 */
package uni.UNIFA742E9

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

@Suppress("STRUCT_ORGANIZATION")
open class coverValue (
    @JsonNotNull
    var value: UTSArray<UTSArray<String>>,
    @JsonNotNull
    var str: String
) : UTSObject()
