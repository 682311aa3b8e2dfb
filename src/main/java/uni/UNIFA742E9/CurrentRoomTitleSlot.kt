/*
 * Renders one fixed white text label with the card-title classes for the current-room column; it
 * has no reactive input, so it passes no patch flag.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

class CurrentRoomTitleSlot(): () -> UTSArray<Any> {
    override fun invoke(): UTSArray<Any> {
        return utsArrayOf(
            createElementVNode("text", utsMapOf("class" to "card-font card-title", "color" to "white"), "当前房间")
        )
    }
}
