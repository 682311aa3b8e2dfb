/*
 * Carries five required fields, one of them a string array, in a UTSObject that defines no
 * __v_create.
 */
package uni.UNIFA742E9

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class routerDataInterface (
    @JsonNotNull
    open var name: String,
    @JsonNotNull
    open var described: String,
    @JsonNotNull
    open var path: String,
    @JsonNotNull
    open var bgcolor: String,
    @JsonNotNull
    open var str: UTSArray<String>,
) : UTSObject()
