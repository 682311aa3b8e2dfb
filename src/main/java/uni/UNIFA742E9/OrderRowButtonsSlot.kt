/*
 * Builds the two action buttons of an order row as a slot body: each call returns a new array of
 * two vnodes of the given button component, one wired to skipRouter and one to waiveOrder. The
 * constructor sets all four fields once, so every render of the same instance targets the same row
 * item and the same callbacks. The class implements a no-argument function type, so an instance
 * can be placed wherever a slot function is expected.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

class OrderRowButtonsSlot: () -> UTSArray<Any> {

    private var buttonComponent : Any
    private var skipRouter: (data: OrderRowInterface) -> Unit
    private var item: OrderRowInterface
    private var waiveOrder: (data: OrderRowInterface) -> UTSPromise<Unit>

    @Suppress("UNUSED-VARIABLE")
    constructor(buttonComponent: Any, skipRouter: (data: OrderRowInterface) -> Unit, item: OrderRowInterface, waiveOrder: (data: OrderRowInterface) -> UTSPromise<Unit>): super() {
        this.buttonComponent = buttonComponent;
        this.skipRouter = skipRouter;
        this.item = item;
        this.waiveOrder = waiveOrder;
        
    }

    /**
     * Both buttons share the same size, width, round, height and skin props; only the second adds
     * a 10px left margin and the error color.
     */
    override operator fun invoke(): UTSArray<Any> {

        return utsArrayOf(
            createVNode(buttonComponent, 
                utsMapOf("onClick" to fun(){
                    skipRouter(item)
                }, "size" to "mini", "width" to "80", "round" to "40", "height" to "25", "skin" to "thin"), 
                utsMapOf("default" to withSlotCtx {
                    return@withSlotCtx utsArrayOf(
                        "立即支付"
                    )
                }, 
                "_" to 2), 
                1032, 
                utsArrayOf(
                    "onClick"
                )
            ),
            createVNode(buttonComponent, 
                utsMapOf("onClick" to fun(){
                    // The promise returned by waiveOrder is not awaited, so the click handler
                    // returns before that work finishes and any failure is not handled here.
                    waiveOrder(item)
                }, "style" to normalizeStyle(utsMapOf("margin-left" to "10px")), "size" to "mini", "width" to "80", "round" to "40", "height" to "25", "skin" to "thin", "color" to "error"), 
                utsMapOf("default" to withSlotCtx {
                    return@withSlotCtx utsArrayOf(
                        "取消订单"
                    )
                }, 
                "_" to 2), 
                1032, 
                utsArrayOf(
                    "onClick",
                    "style"
                )
            )
        )
    }
}
