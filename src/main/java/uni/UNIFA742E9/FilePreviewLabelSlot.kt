/*
 * Builds the slot content for a preview label: one text item.
 */
package uni.UNIFA742E9

import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf

val filePreviewLabelSlot = fun(): UTSArray<Any> {
    return utsArrayOf(
        "预览"
    )
}
