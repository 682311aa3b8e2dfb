/*
 * Renders one heating-payment record as a card: a title showing paytype, then three rows of
 * components whose default slots print a label followed by one field of the record. The component
 * for every row is whatever componentTag holds, supplied by the caller. The slot content comes
 * from inline functions that close over item, so each slot reads the record's values when it runs
 * rather than when the card is built.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

import kotlin.jvm.functions.Function4

/** 将一条取暖缴费记录渲染为卡片。 */
internal class WarmIndexCardRender6(val componentTag: Any) : Function4<WarmDetailInterface, Number, Number?, Any?, Any?> {
    /**
     * Called once per record while rendering a list, and returns a new vnode tree built from item
     * on every call.
     */
    override fun invoke(item: WarmDetailInterface, __key: Number, __index: Number?, _cached: Any?): Any? {
        // item.id is the card's key, which lets the list match each card to its record across
        // re-renders, so ids should be unique within the list.
        return createElementVNode("view", utsMapOf("class" to "card", "key" to item.id), utsArrayOf(
            createElementVNode("text", utsMapOf("class" to "title"), toDisplayString(item.paytype), 1),
            createElementVNode("view", utsMapOf("class" to "card-item"), utsArrayOf(
                createVNode(componentTag, utsMapOf("class" to "icon-title", "icon" to "money-cny-box-line", "skin" to "text", "fontSize" to "26rpx", "fontColor" to "#000"), utsMapOf(
                    "default" to withSlotCtx(@Suppress("UNUSED_PARAMETER", "USELESS_CAST") fun(): UTSArray<Any> {
                        // The first row pairs the base amount, taken from totalThisYear, with the
                        // amount actually paid, taken from total.
                        return utsArrayOf(
                            "基础金额:" + toDisplayString(item.totalThisYear)
                        )
                    }
                    ),
                    "_" to 2
                ), 1024),
                createVNode(componentTag, utsMapOf("class" to "icon-title", "icon" to "money-cny-box-line", "skin" to "text", "fontSize" to "26rpx", "fontColor" to "#000"), utsMapOf(
                    "default" to withSlotCtx(@Suppress("UNUSED_PARAMETER", "USELESS_CAST") fun(): UTSArray<Any> {
                        // Paid amount sits beside the base amount, so a gap between the two is
                        // visible in one row.
                        return utsArrayOf(
                            "实缴金额:" + toDisplayString(item.total)
                        )
                    }
                    ),
                    "_" to 2
                ), 1024)
            )),
            createElementVNode("view", utsMapOf("class" to "card-item"), utsArrayOf(
                createVNode(componentTag, utsMapOf("class" to "icon-title", "icon" to "creative-commons-nc-line", "skin" to "text", "fontSize" to "26rpx", "fontColor" to "#000"), utsMapOf(
                    "default" to withSlotCtx(@Suppress("UNUSED_PARAMETER", "USELESS_CAST") fun(): UTSArray<Any> {
                        // The second row shows past arrears and the part covered from balance,
                        // both using the creative-commons-nc-line icon.
                        return utsArrayOf(
                            "历史欠费:" + toDisplayString(item.totalHistory)
                        )
                    }
                    ),
                    "_" to 2
                ), 1024),
                createVNode(componentTag, utsMapOf("class" to "icon-title", "icon" to "creative-commons-nc-line", "skin" to "text", "fontSize" to "26rpx", "fontColor" to "#000"), utsMapOf(
                    "default" to withSlotCtx(@Suppress("UNUSED_PARAMETER", "USELESS_CAST") fun(): UTSArray<Any> {
                        // The balance deduction shares the arrears row and its icon.
                        return utsArrayOf(
                            "余额抵扣:" + toDisplayString(item.balancePay)
                        )
                    }
                    ),
                    "_" to 2
                ), 1024)
            )),
            createElementVNode("view", utsMapOf("class" to "card-item"), utsArrayOf(
                createVNode(componentTag, utsMapOf("class" to "icon-title", "icon" to "survey-line", "skin" to "text", "fontSize" to "26rpx", "fontColor" to "#000"), utsMapOf(
                    "default" to withSlotCtx(@Suppress("UNUSED_PARAMETER", "USELESS_CAST") fun(): UTSArray<Any> {
                        // The last row holds only the payment time, so it renders a single
                        // component instead of a pair.
                        return utsArrayOf(
                            "缴纳时间:" + toDisplayString(item.updateTime)
                        )
                    }
                    ),
                    "_" to 2
                ), 1024)
            ))
        ))
    }
}
