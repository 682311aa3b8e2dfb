/*
 * Builds the slot content for a download label: one text item.
 */
package uni.UNIFA742E9

import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf

val fileDownloadLabelSlot = fun(): UTSArray<Any> {
    return utsArrayOf(
        "下载"
    )
}
