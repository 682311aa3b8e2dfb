/*
 * Builds the cost card placed in the user page's authority slot: a progress bar comparing actual
 * spending with the predicted amount, then two four-column rows of labelled columns.
 * PredictCardSlot assembles the card and passes the column component to RowSlotContent, which
 * reads the balances and the total from predictCard, and to ColSlotContent, which shows fixed
 * labels. Values are read from predictCard at build time, so later writes, such as those from
 * BasicDataCallback, appear on the next build.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

/**
 * progress, row and col are component handles resolved by MineContent, and they are used only as
 * the first argument of createVNode.
 */
internal class PredictCardSlot(
    private val progress: Any?,
    private val predictCard: PredictCardInterface,
    private val row: Any?,
    private val col: Any?,
    private val basicData: ComputedRefImpl<CardDataInterface>,
) : Function0<UTSArray<Any>> {
    /**
     * The progress bar takes predict as its max and actual as its value, and the text under it
     * prints actual over predict: with actual 50 and predict 200 it reads "50/200". Both rows pass
     * col 4 and mark only their style as dynamic. The first row gets its children from
     * RowSlotContent and the second from ColSlotContent.
     */
    override fun invoke(): UTSArray<Any> {
        return utsArrayOf(
            createElementVNode(
                "view", utsMapOf("class" to "card"), utsArrayOf(
                    createElementVNode("view", utsMapOf("class" to "card-predict"), utsArrayOf(
                        createElementVNode("text", utsMapOf("class" to "predict-title"), "水电预计花销", 0),
                        createVNode(progress, utsMapOf("style" to normalizeStyle(utsMapOf("margin" to "15rpx 0 10rpx 0")), "max" to unref(predictCard).predict, "modelValue" to unref(predictCard).actual), null, 8 /* PROPS */, utsArrayOf(
                            "style",
                            "max",
                            "modelValue"
                        )),
                        createElementVNode("text", utsMapOf("class" to "predict-bi"), toDisplayString(unref(predictCard).actual) + "/" + toDisplayString(unref(predictCard).predict), 1)
                    )),
                    createVNode(row, utsMapOf("col" to 4, "style" to normalizeStyle(utsMapOf("margin-top" to "30rpx"))), utsMapOf("default" to withSlotCtx(RowSlotContent(col, basicData, predictCard)), "_" to 1), 8 /* PROPS */, utsArrayOf(
                        "style"
                    )),
                    createVNode(row, utsMapOf("col" to 4, "style" to normalizeStyle(utsMapOf("margin-top" to "13rpx"))), utsMapOf("default" to withSlotCtx(ColSlotContent(col)), "_" to 1), 8 /* PROPS */, utsArrayOf(
                        "style"
                    ))
                ), 0)
        )
    }
}
/**
 * Reads no state: both columns carry fixed labels and fixed timestamp sub-labels, though sub-label
 * is still listed as a dynamic prop. The second column aligns right and omits the color prop that
 * the first one sets.
 */
open class ColSlotContent(
    private val col: Any?,
) : Function0<UTSArray<Any>> {
    override fun invoke(): UTSArray<Any> {
        return utsArrayOf(
            createVNode(col, utsMapOf("label" to "起始位", "color" to "#BFC9D4", "padding" to "0", "label-font-size" to "16px", "label-color" to "#BFC9D4", "sub-label" to "2025/6/25 0:0:0", "sub-label-color" to "#BFC9D4", "sub-label-font-size" to "12px"), null, 8 /* PROPS */, utsArrayOf(
                "sub-label"
            )),
            createVNode(col, utsMapOf("label" to "剩余", "padding" to "0", "label-font-size" to "16px", "label-color" to "#BFC9D4", "text-align" to "right", "sub-label" to "2025/6/25 5:0:0", "sub-label-color" to "#BFC9D4", "sub-label-font-size" to "12px"), null, 8 /* PROPS */, utsArrayOf("sub-label"))
        )
    }
}
/**
 * First row of three columns: account balance, card balance and total cost. The balances are the
 * "<amount> 元" strings set by BasicDataCallback; the total cost is predictCard.actual.
 */
open class RowSlotContent(
    private val col: Any?,
    private val basicData: ComputedRefImpl<CardDataInterface>,
    private val predictCard: PredictCardInterface,
) : Function0<UTSArray<Any>> {
    override fun invoke(): UTSArray<Any> {
        // Reading basicData runs its computed, which starts the balance requests.
        unref(basicData)
        // The two balances arrive as strings ending in 元, while the third column passes actual as
        // a number, the same value the progress text shows. Each sub-label is read through unref
        // on every call, so it follows predictCard.
        return utsArrayOf(
            createVNode(col, utsMapOf("label" to "账户余额", "color" to "#BFC9D4", "padding" to "0", "label-font-size" to "16px", "label-color" to "#BFC9D4", "sub-label" to unref(predictCard).wBalance, "sub-label-color" to "#BFC9D4", "sub-label-font-size" to "12px"), null, 8 /* PROPS */, utsArrayOf(
                "sub-label"
            )),
            createVNode(col, utsMapOf("label" to "电卡余额", "padding" to "0", "label-font-size" to "16px", "label-color" to "#BFC9D4", "text-align" to "center", "sub-label" to unref(predictCard).eBalance, "sub-label-color" to "#BFC9D4", "sub-label-font-size" to "12px"), null, 8 /* PROPS */, utsArrayOf(
                "sub-label"
            )),
            createVNode(col, utsMapOf("label" to "总花销", "padding" to "0", "label-font-size" to "16px", "label-color" to "#BFC9D4", "text-align" to "right", "sub-label" to unref(predictCard).actual, "sub-label-color" to "#BFC9D4", "sub-label-font-size" to "12px"), null, 8 /* PROPS */, utsArrayOf(
                "sub-label"
            ))
        )
    }
}
