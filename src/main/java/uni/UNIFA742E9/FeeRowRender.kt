/*
 * Turns one fee entry into an xCell row that shows the product, amount, payment time and payment
 * method next to the shared icon.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
internal open class FeeRowRender(
    private val xCell: Any? = null,
    private val iconStr: ComputedRefImpl<String>,
) : Function4<FeesChildrenInterface, Number, Number, Any?, Any?> {
    override fun invoke(children: FeesChildrenInterface, __key: Number, index: Number, cached: Any?): Any? {
        // For commodityname "Tea" and shouldamount 5, the title is "Tea- ￥5元". A null payway falls
        // back to "微信支付". Flag 8 with the listed names tells the patcher that only those four
        // props change.
        return createVNode(xCell, utsMapOf("bottomBorderInsert" to true, "link" to false, "card" to false, "icon" to unref(iconStr), "title" to "" + children.commodityname + "- ￥" + children.shouldamount + "元", "desc" to children.successtime, "label" to (children.payway ?: "微信支付")), null, 8, utsArrayOf(
            "icon",
            "title",
            "desc",
            "label"
        ));
    }
}
