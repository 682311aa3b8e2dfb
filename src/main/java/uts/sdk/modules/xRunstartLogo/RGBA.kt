/*
 * Holds one colour as four required numeric channels, r, g, b and a, in a UTS object.
 */
package uts.sdk.modules.xRunstartLogo

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class RGBA (
    @JsonNotNull
    var r: Number,
    @JsonNotNull
    var g: Number,
    @JsonNotNull
    var b: Number,
    @JsonNotNull
    var a: Number
) : UTSObject()
