/*
 * Builds the value row of a card as four column vnodes, each with span 1, in this order: room
 * total, room, water balance and electric balance. Each column's default slot is a slot object
 * that reads its value when it renders. The order must match the title row from TitleColumnsSlot,
 * or labels and values fall out of line.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

class CardColumnsSlot(private val columnComponent: Any, private val basicData: ComputedRefImpl<CardDataInterface>, private val predictCard: PredictCardInterface): () -> UTSArray<Any> {
    override fun invoke(): UTSArray<Any> {
        // In each slot map, "_" to 1 marks the slot object as stable under Vue's slot flags.
        return utsArrayOf(
            createVNode(columnComponent, utsMapOf("span" to 1), utsMapOf("default" to withSlotCtx(RoomTotalSlot(basicData)), "_" to 1)),
            createVNode(columnComponent, utsMapOf("span" to 1), utsMapOf("default" to withSlotCtx(RoomSlot(basicData)), "_" to 1)),
            createVNode(columnComponent, utsMapOf("span" to 1), utsMapOf("default" to withSlotCtx(WaterBalanceSlot(predictCard)), "_" to 1)),
            createVNode(columnComponent, utsMapOf("span" to 1), utsMapOf("default" to withSlotCtx(ElectricBalanceSlot(predictCard)), "_" to 1))
        )
    }
}
