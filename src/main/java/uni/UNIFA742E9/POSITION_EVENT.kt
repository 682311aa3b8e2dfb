/*
 * Holds x and y numbers plus a classList string array, and it defines no reactive wrapper factory.
 */
package uni.UNIFA742E9

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class POSITION_EVENT(
    @JsonNotNull
    open var x: Number,
    @JsonNotNull
    open var y: Number,
    @JsonNotNull
    open var classList: UTSArray<String>
) : UTSObject()
