/*
 * Groups ten required fields into one UTS object, with bgColor, logo, logoBgColor, rightText and
 * fontColor as strings and width, height, round, fontSize and logoPadding as numbers.
 */
package uts.sdk.modules.xRunstartLogo

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class XRUN_START_LOGO_OPTS (
    @JsonNotNull
    var bgColor: String,
    @JsonNotNull
    var logo: String,
    @JsonNotNull
    var width: Number,
    @JsonNotNull
    var height: Number,
    @JsonNotNull
    var round: Number,
    @JsonNotNull
    var logoBgColor: String,
    @JsonNotNull
    var rightText: String,
    @JsonNotNull
    var fontSize: Number,
    @JsonNotNull
    var fontColor: String,
    @JsonNotNull
    var logoPadding: Number
) : UTSObject()
