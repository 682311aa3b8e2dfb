/*
 * Renders the order tab bar as a single tabs component vnode whose selected value is the paystate
 * of orderParam. Choosing a tab reports the new value through an OrderTabsModelUpdate built on the
 * same orderParam. switchover is passed in unchanged as the change handler.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

class OrderTabsSlot: () -> UTSArray<Any> {

    private var tabsComponent : Any
    private var switchover: () -> UTSPromise<Unit>
    private var orderParam: OrderParamInterface

    @Suppress("UNUSED-VARIABLE")
    constructor(tabsComponent: Any, switchover: () -> UTSPromise<Unit>, orderParam: OrderParamInterface): super() {
        this.tabsComponent = tabsComponent;
        this.switchover = switchover;
        this.orderParam = orderParam;
        
    }

    override operator fun invoke(): UTSArray<Any> {

        return utsArrayOf(
            createVNode(tabsComponent, 
                utsMapOf("style" to normalizeStyle(utsMapOf("flex" to "1")), "onChange" to switchover, "modelValue" to unref(orderParam).paystate, "onUpdate:modelValue" to OrderTabsModelUpdate(orderParam), "list" to unref(list2), "itemWidth" to "22%", "fontSize" to "13", "activeFontSize" to "13", "activeTitleColor" to "#353535", "titleColor" to "#8F918F", "height" to "35"), 
                null, 
                8, 
                utsArrayOf(
                    "style",
                    "modelValue",
                    "onUpdate:modelValue",
                    "list"
                )
            )
        )
    }
}
