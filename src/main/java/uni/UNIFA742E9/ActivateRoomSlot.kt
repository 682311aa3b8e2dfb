/*
 * Builds the three children of a slot: an icon at 70rpx, then a bold 14px text and a 10px text.
 * Each text fills its default slot through its own slot function wrapped by withSlotCtx.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

/**
 * The component arguments are kept as given, and each invoke returns a new array of vnodes.
 */
internal class ActivateRoomSlot(private val componentXIcon: Any?, private val componentXText: Any?) : Function0<UTSArray<Any>> {
    override fun invoke(): UTSArray<Any> {
        return utsArrayOf(
            createVNode(componentXIcon, utsMapOf("fontSize" to "70rpx", "name" to "rotate-lock-line")),
            createVNode(componentXText, utsMapOf("fontSize" to "14px", "_style" to "font-weight: bold;"), utsMapOf("default" to withSlotCtx(ActivateRoomTitleSlot), "_" to 1)),
            createVNode(componentXText, utsMapOf("fontSize" to "10px"), utsMapOf("default" to withSlotCtx(ActivateRoomTipSlot), "_" to 1))
        )
    }
}
