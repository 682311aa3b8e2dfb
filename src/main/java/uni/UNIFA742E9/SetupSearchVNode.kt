/*
 * Builds the page's search bar as a one-element vnode array whose search component is two-way
 * bound to orderParam.commodityname. Each keystroke writes back through SetupCommodityUpdate.
 * Confirming and clearing both call the same switchover function.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

internal class SetupSearchVNode : () -> UTSArray<Any> {
    private val searchComponent: Any
    private val orderParam: OrderParamInterface
    private val switchover: () -> UTSPromise<Unit>
    constructor(searchComponent: Any, orderParam: OrderParamInterface, switchover: () -> UTSPromise<Unit>) {
        this.searchComponent = searchComponent
        this.orderParam = orderParam
        this.switchover = switchover
    }
    override fun invoke(): UTSArray<Any> {
        // modelValue is read each time invoke runs, so it must run again to show a changed
        // commodityname. The trailing list names modelValue and onUpdate:modelValue as the props
        // compared again on update.
        return utsArrayOf(
            createVNode(this.searchComponent, utsMapOf("color" to "#fff", "round" to "20", "modelValue" to unref(this.orderParam).commodityname, "onUpdate:modelValue" to SetupCommodityUpdate(this.orderParam), "placeholder" to "请输入缴费类目 例:水费", "onConfirm" to this.switchover, "onClear" to this.switchover), null, 8, utsArrayOf(
                "modelValue",
                "onUpdate:modelValue"
            ))
        )
    }
}
