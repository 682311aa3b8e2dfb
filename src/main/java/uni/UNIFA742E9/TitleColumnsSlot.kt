/*
 * Builds the title row of a card as four span-1 columns whose default slots hold static labels, in
 * the same order as the values from CardColumnsSlot. Changing the order in one file and not the
 * other mismatches labels and values.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

class TitleColumnsSlot(private val columnComponent: Any): () -> UTSArray<Any> {
    override fun invoke(): UTSArray<Any> {
        // "_" to 1 marks each slot object as stable, and the labels do not depend on any input.
        return utsArrayOf(
            createVNode(columnComponent, utsMapOf("span" to 1), utsMapOf("default" to withSlotCtx(RoomTotalTitleSlot()), "_" to 1)),
            createVNode(columnComponent, utsMapOf("span" to 1), utsMapOf("default" to withSlotCtx(CurrentRoomTitleSlot()), "_" to 1)),
            createVNode(columnComponent, utsMapOf("span" to 1), utsMapOf("default" to withSlotCtx(WaterBalanceTitleSlot()), "_" to 1)),
            createVNode(columnComponent, utsMapOf("span" to 1), utsMapOf("default" to withSlotCtx(ElectricBalanceTitleSlot()), "_" to 1))
        )
    }
}
