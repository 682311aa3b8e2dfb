/*
 * Render callback for a list loop. It receives item, key, index and slot arguments but uses only
 * the item.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

// Renders one router entry of the list, wrapped in the authority component
class RouterItemRenderer(
    private val _component_x_icon: Any,
    private val colorData: ColorDataInterface,
    private val routerSkip: (UserRouterInterface) -> Unit
) : (UserRouterInterface, Number, Number, Any?) -> Any {
    /**
     * item.path becomes the vnode key and item.str is passed to the authority component. Flag 1032
     * combines props and dynamic slots, and "_" set to 2 marks the slot as dynamic.
     */
    override fun invoke(item: UserRouterInterface, key: Number, index: Number, slot: Any?): Any {
        return createVNode(unref(GenComponentsZAuthorityIndexClass), utsMapOf("key" to item.path, "str" to item.str), utsMapOf("default" to withSlotCtx(RouterItemSlot(_component_x_icon, colorData, item, routerSkip)), "_" to 2), 1032, utsArrayOf(
            "str"
        ))
    }

}
