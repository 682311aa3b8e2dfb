/*
 * Builds the contents of one fee group. It shows a header line with the group's timer and total
 * spending, then a rounded inner xSheet whose default slot lists the group's entries through
 * FeeListSlot.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
internal open class FeeItemSlot(
    private val item: FeesInterface,
    private val xSheet: Any? = null,
    private val xCell: Any? = null,
    private val iconStr: ComputedRefImpl<String>,
) : Function0<UTSArray<Any?>> {
    override fun invoke(): UTSArray<Any?> {
        // The total text is built by concatenation, so a total of 128.5 shows as "总支出 ￥128.5".
        // Flag 1 marks a text-only change, and flag 5 marks text plus style for the node that
        // carries the inline 10px margin.
        return utsArrayOf(createElementVNode("view", utsMapOf("class" to "time"), utsArrayOf(createElementVNode("text", utsMapOf("class" to "font"), toDisplayString(item.timer), 1), createElementVNode("text", utsMapOf("class" to "font", "style" to normalizeStyle(utsMapOf("margin-left" to "10px"))), "总支出 ￥" + toDisplayString(item.total), 5))), createVNode(xSheet, utsMapOf("padding" to utsArrayOf("0"), "margin" to utsArrayOf("0"), "round" to utsArrayOf("10")), utsMapOf("default" to withSlotCtx(FeeListSlot(item, xCell, iconStr)), "_" to 2), 1024));
    }
}
