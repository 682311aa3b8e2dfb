/*
 * Builds the right-hand content of the version cell: an optional update icon followed by a label
 * made of "V" plus applicationVersion, both read from upDateApp on each render.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

internal class VersionSlot(
    private val upDateApp: UpDataApp,
    private val icon: Any?,
    private val text: Any?,
) : Function0<UTSArray<Any>> {
    override fun invoke(): UTSArray<Any> {
        return utsArrayOf(
            if (unref(upDateApp).applicationVersion != unref(upDateApp).serviceVersion) {
                // The icon appears on any inequality, not only when serviceVersion is newer, so
                // "1.2" against "1.1" also shows it.
                createVNode(icon, utsMapOf("key" to 0, "style" to normalizeStyle(utsMapOf("margin-right" to "5px")), "fontSize" to "14px", "color" to "#07D73D", "name" to "upload-cloud-line"), null, 8 /* PROPS */, utsArrayOf(
                    "style"
                ))
            } else {
                // The placeholder keeps the text node in second place in the array whether or not
                // the icon renders.
                createCommentVNode("v-if", true)
            },
            createVNode(text, utsMapOf("style" to normalizeStyle(utsMapOf("margin-right" to "5px")), "color" to "#BFC9D4", "fontSize" to "12px", "label" to "V" + unref(upDateApp).applicationVersion), null, 8 /* PROPS */, utsArrayOf(
                "style",
                "label"
            ))
        )
    }
}
