/*
 * Renders the body of an order row as an image followed by a sheet component, whose default slot
 * lays out the order's fields. Each call reads item again, so the text shows the item's field
 * values at render time. The sheet is given flex 1 so it takes the space left beside the image.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

class OrderRowSheetSlot: () -> UTSArray<Any> {

    private var sheetComponent : Any
    private var item: OrderRowInterface

    @Suppress("UNUSED-VARIABLE")
    constructor(sheetComponent: Any, item: OrderRowInterface): super() {
        this.sheetComponent = sheetComponent;
        this.item = item;
        
    }

    override operator fun invoke(): UTSArray<Any> {

        // The image source is a fixed static asset path, so every row shows the same picture.
        return utsArrayOf(
            createElementVNode("image", utsMapOf("class" to "image", "src" to "/static/pay/order1.png")),
            createVNode(sheetComponent, 
                utsMapOf("margin" to utsArrayOf("10", "0", "0", "0"), "padding" to utsArrayOf("0"), "round" to utsArrayOf("0"), "style" to normalizeStyle(utsMapOf("flex" to "1"))), 
                utsMapOf("default" to withSlotCtx {
                    // The first view holds two bold texts: the commodity name joined with
                    // payertotal and a unit suffix, and shouldamount behind a currency sign. The
                    // next three texts show a fixed channel label, then outtradeno and cedatetime.
                    return@withSlotCtx utsArrayOf(
                        createElementVNode("view", utsMapOf("class" to "amount"), utsArrayOf(
                            createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("font-weight" to "bold"))), "缴纳" + toDisplayString(item.commodityname) + " " + toDisplayString(item.payertotal) + "元", 5),
                            createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("font-weight" to "bold"))), "¥" + toDisplayString(item.shouldamount), 5)
                        )),
                        createElementVNode("text", utsMapOf("class" to "item"), "办理渠道:智控节能APP"),
                        createElementVNode("text", utsMapOf("class" to "item"), "订单号:" + toDisplayString(item.outtradeno), 1),
                        createElementVNode("text", utsMapOf("class" to "item"), "下单时间:" + toDisplayString(item.cedatetime), 1)
                    )
                }, 
                "_" to 2), 
                1032, 
                utsArrayOf(
                    "style"
                )
            )
        )
    }
}
