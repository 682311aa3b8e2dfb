/*
 * Builds the body of a room card: a room picture at half width, then a full-width row of two bold
 * 12px texts for the room number and the holder's name. The two computed refs are not read here.
 * They go to RoomNumberSlot and RoomHolderSlot, which unwrap them each time their slot renders, so
 * only those texts track changes.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

internal class RoomCardContentSlot(private val componentXText: Any?, private val userRoomNumberComputed: ComputedRefImpl<String>, private val userRoomNameComputed: ComputedRefImpl<String>) : Function0<UTSArray<Any>> {
    override fun invoke(): UTSArray<Any> {
        // Patch flag 4 (STYLE) marks the style, built by normalizeStyle, as the only part the
        // renderer diffs on update.
        return utsArrayOf(
            createElementVNode("image", utsMapOf("style" to normalizeStyle(utsMapOf("width" to "50%")), "mode" to "widthFix", "src" to "/static/img/room.png"), null, 4 /* STYLE */),
            createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("flex-direction" to "row", "justify-content" to "space-around", "width" to "100%"))), utsArrayOf(
                createVNode(componentXText, utsMapOf("fontSize" to "12px", "_style" to "font-weight: bold;"), utsMapOf("default" to withSlotCtx(RoomNumberSlot(userRoomNumberComputed)), "_" to 1)),
                createVNode(componentXText, utsMapOf("fontSize" to "12px", "_style" to "font-weight: bold;"), utsMapOf("default" to withSlotCtx(RoomHolderSlot(userRoomNameComputed)), "_" to 1))
            ), 4 /* STYLE */),
            createVNode(componentXText, utsMapOf("fontSize" to "14px"))
        )
    }
}
