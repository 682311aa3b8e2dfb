/*
 * Builds a payment panel: a top row with a logo, a bold title and a brown subtitle, then a sheet
 * component whose default slot is an OrderInfoContent built from the same inputs. Nothing here
 * reads param; it only passes param, textComponent, lineHeight and dividerComponent down to the
 * order content.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

class PaySlotContent(
    private val textComponent: Any?,
    private val lineHeight: String,
    private val sheetComponent: Any?,
    private val param: ParamsInterface,
    private val dividerComponent: Any?
) : () -> UTSArray<Any> {
    override fun invoke(): UTSArray<Any> {
        // margin-left auto pushes the subtitle to the far end of the top row. The sheet's margin,
        // padding and round are each given as a one-element array. No patch flags are set because
        // every prop here is constant.
        return utsArrayOf(
            createElementVNode("view", utsMapOf("class" to "top"), utsArrayOf(
                createElementVNode("image", utsMapOf(
                    "class" to "logo",
                    "src" to "/static/logo1.png"
                )),
                createVNode(textComponent, utsMapOf(
                    "_style" to "font-weight: bold;",
                    "lineHeight" to lineHeight,
                    "fontSize" to "13px",
                    "label" to "数字支付"
                )),
                createVNode(textComponent, utsMapOf(
                    "_style" to "margin-left: auto;",
                    "lineHeight" to lineHeight,
                    "fontSize" to "11px",
                    "label" to "智控节能支付平台",
                    "color" to "#6F2F15"
                ))
            )),
            createVNode(sheetComponent, utsMapOf(
                "width" to "100%",
                "margin" to utsArrayOf(
                    "0"
                ),
                "padding" to utsArrayOf(
                    "13px"
                ),
                "round" to utsArrayOf(
                    "5"
                )
            ), utsMapOf(
                "default" to withSlotCtx(OrderInfoContent(textComponent, lineHeight, param, dividerComponent)),
                "_" to 1
            ))
        )
    }
}
