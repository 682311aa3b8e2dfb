/*
 * Builds a one-button slot body for an order row: each call returns a one-element array holding a
 * button vnode whose click passes the stored item to application. The button uses the same size,
 * width, round, height and skin props as the buttons in OrderRowButtonsSlot.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

class OrderRowInvoiceSlot: () -> UTSArray<Any> {

    private var buttonComponent : Any
    private var application: (data: OrderRowInterface) -> UTSPromise<Unit>
    private var item: OrderRowInterface

    @Suppress("UNUSED-VARIABLE")
    constructor(buttonComponent: Any, application: (data: OrderRowInterface) -> UTSPromise<Unit>, item: OrderRowInterface): super() {
        this.buttonComponent = buttonComponent;
        this.application = application;
        this.item = item;
        
    }

    override operator fun invoke(): UTSArray<Any> {

        return utsArrayOf(
            createVNode(buttonComponent, 
                utsMapOf("onClick" to fun(){
                    // The promise from application is not awaited; the handler returns at once,
                    // and any failure is not handled here.
                    application(item)
                }, "size" to "mini", "width" to "80", "round" to "40", "height" to "25", "skin" to "thin"), 
                utsMapOf("default" to withSlotCtx {
                    return@withSlotCtx utsArrayOf(
                        "申请发票"
                    )
                }, 
                "_" to 2), 
                1032, 
                utsArrayOf(
                    "onClick"
                )
            )
        )
    }
}
