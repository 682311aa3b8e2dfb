/*
 * Renders one row as a card view tree. RowList hands an instance to renderList, which invokes it
 * for each element; only item is read, and key, index and wxs are ignored. The card has a top line
 * with paytype and a tag, a line with total and price, then orderno and cedatetime lines. Each
 * text is filled by the matching slot-content class built for the same item. xText and xTag are
 * component references passed straight to createVNode.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

open class RowCard (private val xText: Any, private val xTag: Any) : Function4<RowInterface, Number, Number?, Any?, VNode> {
    /**
     * The tag color uses the same test as PaystateText: "0" gives "warning", anything else
     * "success", so the label and color always agree.
     */
    override fun invoke(item: RowInterface, key: Number, index: Number?, wxs: Any?): VNode {
        // Vue tells cards apart by this key, so each card's key is its item's cedatetime value.
        return createElementVNode("view", utsMapOf("class" to "card", "key" to item.cedatetime), utsArrayOf(
            createElementVNode("view", utsMapOf("class" to "card-top"), utsArrayOf(
                createVNode(xText, utsMapOf("style" to normalizeStyle(utsMapOf("font-size" to "16px", "font-weight" to "bold"))), utsMapOf("default" to withSlotCtx(PaytypeText(item)), "_" to 2), 1032, utsArrayOf("style")),
                createVNode(xTag, utsMapOf("style" to normalizeStyle(utsMapOf("margin" to "0")), "color" to if (item.paystate == "0") {
                    "warning"
                } else {
                    "success"
                }), utsMapOf("default" to withSlotCtx(PaystateText(item)), "_" to 2), 1032, utsArrayOf("style", "color"))
            )),
            createElementVNode("view", utsMapOf("class" to "card-item"), utsArrayOf(
                createVNode(xText, utsMapOf("style" to normalizeStyle(utsMapOf("font-size" to "14px"))), utsMapOf("default" to withSlotCtx(TotalText(item)), "_" to 2), 1032, utsArrayOf("style")),
                createVNode(xText, utsMapOf("style" to normalizeStyle(utsMapOf("font-size" to "14px", "margin-left" to "60rpx"))), utsMapOf("default" to withSlotCtx(PriceText(item)), "_" to 2), 1032, utsArrayOf("style"))
            )),
            createVNode(xText, utsMapOf("style" to normalizeStyle(utsMapOf("font-size" to "14px"))), utsMapOf("default" to withSlotCtx(OrdernoText(item)), "_" to 2), 1032, utsArrayOf("style")),
            createVNode(xText, utsMapOf("style" to normalizeStyle(utsMapOf("font-size" to "14px"))), utsMapOf("default" to withSlotCtx(CedatetimeText(item)), "_" to 2), 1032, utsArrayOf("style"))
        ))
    }
}
