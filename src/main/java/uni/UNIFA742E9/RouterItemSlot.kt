/*
 * Builds the content of one router entry: a clickable view with the item's icon above its name,
 * tinted with colorData's text color. A click goes through ItemClick, which passes this item to
 * routerSkip.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

class RouterItemSlot(
    private val _component_x_icon: Any,
    private val colorData: ColorDataInterface,
    private val item: UserRouterInterface,
    private val routerSkip: (UserRouterInterface) -> Unit
) : () -> UTSArray<Any> {
    override operator fun invoke(): UTSArray<Any> {
        // A new ItemClick is created on each render, so onClick is listed as a dynamic prop of the
        // view. The name text carries text flag 1.
        return utsArrayOf(
            createElementVNode("view", utsMapOf("class" to "x-item", "onClick" to ItemClick(routerSkip, item)), utsArrayOf(
                createVNode(_component_x_icon, utsMapOf("color" to unref(colorData).textColor, "fontSize" to "60rpx", "name" to item.icon), null, 8, utsArrayOf(
                    "color",
                    "name"
                )),
                createElementVNode("text", utsMapOf("class" to "font"), toDisplayString(item.name), 1)
            ), 8, utsArrayOf(
                "onClick"
            ))
        )
    }

}
