/*
 * Plain pairing of a color with tip text, with no reactive wrapper.
 */
package uni.UNIFA742E9

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class BalanceTipInterface (
    @JsonNotNull
    open var color: String,
    @JsonNotNull
    open var tip: String,
) : UTSObject()
