/*
 * Slot render function for the fixed, centred room list heading. Patch flag 4 marks only its
 * inline style as dynamic, so the text itself is never diffed.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

class RoomListTitle : () -> UTSArray<Any> {
    override operator fun invoke(): UTSArray<Any> {
        return utsArrayOf(
            createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("font-size" to "16px", "text-align" to "center", "padding" to "10px"))), "房间列表", 4)
        )
    }

}
