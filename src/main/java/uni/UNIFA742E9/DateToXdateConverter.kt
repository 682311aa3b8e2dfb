/*
 * Converts a Date into an xDate by formatting it as "year/month/day hour:minute:second" text.
 */
package uni.UNIFA742E9

import io.dcloud.uts.Date
import io.dcloud.uts.plus
import io.dcloud.uts.toString

internal val DateToXdateConverter = fun(date: Date): xDate {
    // getMonth is zero-based, hence the +1; no field is zero-padded, so month 3 stays "3".
    return xDate("" + date.getFullYear().toString(10) + "/" + (date.getMonth() + 1).toString(10) + "/" + date.getDate().toString(10) + " " + date.getHours().toString(10) + ":" + date.getMinutes().toString(10) + ":" + date.getSeconds().toString(10))
}
