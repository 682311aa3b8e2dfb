/*
 * Builds the body of an order sheet in two sections, each headed by a grey bold caption: an amount
 * section and then, after a divider, an order section. Each row is a view with class order that
 * holds a caption text and a value text taken from param.data. PaySlotContent supplies this as the
 * sheet's default slot and forwards the same text component, line height, param and divider.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

/**
 * textComponent and dividerComponent are components handed in by the caller. lineHeight is applied
 * to every text node, so captions and values line up row by row.
 */
class OrderInfoContent(
    private val textComponent: Any?,
    private val lineHeight: String,
    private val param: ParamsInterface,
    private val dividerComponent: Any?
) : () -> UTSArray<Any> {
    /**
     * param is read again through unref on each call. unref returns a non-ref value as it is, so
     * each re-render shows the current data fields.
     */
    override fun invoke(): UTSArray<Any> {
        // Caption texts are static and carry no patch flag; only value texts are flagged, with
        // label as their dynamic prop. The amount shows payertotal, or shouldamount when
        // payertotal is null. The discount shows "0" when null. The order type puts the fixed
        // label before commodityname, or before an empty string, so a null name leaves the label
        // alone. The order number and creation time are passed as they are and may be null.
        return utsArrayOf(
            createVNode(textComponent, utsMapOf(
                "_style" to "font-weight: bold;margin-bottom:5px;",
                "lineHeight" to lineHeight,
                "fontSize" to "13px",
                "label" to "金额信息",
                "color" to "#999999"
            )),
            createElementVNode("view", utsMapOf("class" to "order"), utsArrayOf(
                createVNode(textComponent, utsMapOf(
                    "lineHeight" to lineHeight,
                    "fontSize" to "13px",
                    "label" to "应交金额"
                )),
                createVNode(textComponent, utsMapOf(
                    "lineHeight" to lineHeight,
                    "fontSize" to "13px",
                    "label" to (unref(param).data?.payertotal ?: unref(param).data?.shouldamount)
                ), null, 8 /* PROPS */, utsArrayOf(
                    "label"
                ))
            )),
            createElementVNode("view", utsMapOf("class" to "order"), utsArrayOf(
                createVNode(textComponent, utsMapOf(
                    "lineHeight" to lineHeight,
                    "fontSize" to "13px",
                    "label" to "优惠金额"
                )),
                createVNode(textComponent, utsMapOf(
                    "lineHeight" to lineHeight,
                    "fontSize" to "13px",
                    "label" to (unref(param).data?.discount ?: "0")
                ), null, 8 /* PROPS */, utsArrayOf(
                    "label"
                ))
            )),
            createVNode(dividerComponent, utsMapOf(
                "color" to "#EFEFEF",
                "style" to normalizeStyle(
                    utsMapOf("margin" to "5px 0 15px 0")
                )
            ), null, 8 /* PROPS */, utsArrayOf(
                "style"
            )),
            createVNode(textComponent, utsMapOf(
                "_style" to "font-weight: bold;margin-bottom:5px;",
                "lineHeight" to lineHeight,
                "fontSize" to "13px",
                "label" to "订单信息",
                "color" to "#999999"
            )),
            createElementVNode("view", utsMapOf("class" to "order"), utsArrayOf(
                createVNode(textComponent, utsMapOf(
                    "lineHeight" to lineHeight,
                    "fontSize" to "13px",
                    "label" to "订单号"
                )),
                createVNode(textComponent, utsMapOf(
                    "lineHeight" to lineHeight,
                    "fontSize" to "13px",
                    "label" to unref(param).data?.outtradeno
                ), null, 8 /* PROPS */, utsArrayOf(
                    "label"
                ))
            )),
            createElementVNode("view", utsMapOf("class" to "order"), utsArrayOf(
                createVNode(textComponent, utsMapOf(
                    "lineHeight" to lineHeight,
                    "fontSize" to "13px",
                    "label" to "创建时间"
                )),
                createVNode(textComponent, utsMapOf(
                    "lineHeight" to lineHeight,
                    "fontSize" to "13px",
                    "label" to unref(param).data?.cedatetime
                ), null, 8 /* PROPS */, utsArrayOf(
                    "label"
                ))
            )),
            createElementVNode("view", utsMapOf("class" to "order"), utsArrayOf(
                createVNode(textComponent, utsMapOf(
                    "lineHeight" to lineHeight,
                    "fontSize" to "13px",
                    "label" to "订单类型"
                )),
                createVNode(textComponent, utsMapOf(
                    "lineHeight" to lineHeight,
                    "fontSize" to "13px",
                    "label" to "生活缴费*" + (unref(param).data?.commodityname ?: "")
                ), null, 8 /* PROPS */, utsArrayOf(
                    "label"
                ))
            ))
        )
    }
}
