/*
 * Builds one router tile as slot content: a column node from componentXCol with item.bgcolor as
 * its background image, RouterTileClick(routerSkip, item) on tap, and RouterTileTextsSlot(item) as
 * its default slot.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

internal class RouterTileSlot(private val componentXCol: Any?, private val item: routerDataInterface, private val routerSkip: (url: String) -> Unit) : Function0<UTSArray<Any>> {
    override fun invoke(): UTSArray<Any> {
        // 1032 is 8 (PROPS) plus 1024 (DYNAMIC_SLOTS), so updates compare only onClick and style.
        return utsArrayOf(
            createVNode(componentXCol, utsMapOf("onClick" to RouterTileClick(routerSkip, item), "span" to 21, "style" to normalizeStyle(utsMapOf("background-image" to item.bgcolor, "border-radius" to "8px", "padding" to "20rpx", "margin" to "5px 0"))), utsMapOf("default" to withSlotCtx(RouterTileTextsSlot(item)), "_" to 2), 1032 /* PROPS, DYNAMIC_SLOTS */, utsArrayOf(
                "onClick",
                "style"
            ))
        )
    }
}
