/*
 * Pairs a promise-returning function with a type string in a plain UTSObject.
 */
package uni.UNIFA742E9

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject
import io.dcloud.uts.UTSPromise

open class funCall (
    @JsonNotNull
    open var `fun`: (Any) -> UTSPromise<Any>,
    @JsonNotNull
    open var type: String,
) : UTSObject()
