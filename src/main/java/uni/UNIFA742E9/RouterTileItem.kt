/*
 * Renders one list entry as a GenComponentsZAuthorityIndexClass component, with item.name as its
 * key and item.str as a prop.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

internal class RouterTileItem(private val componentXCol: Any?, private val routerSkip: (url: String) -> Unit) : Function4<routerDataInterface, Number, Number?, Any?, Any?> {
    override fun invoke(item: routerDataInterface, key: Number, index: Number?, extra: Any?): Any? {
        // Flag 1032 is 8 (PROPS, with only "str" listed as dynamic) plus 1024 (DYNAMIC_SLOTS).
        // Slot flag 2 is set because the slot captures the item. Duplicate names would collide as
        // keys.
        return createVNode(unref(GenComponentsZAuthorityIndexClass), utsMapOf("key" to item.name, "str" to item.str), utsMapOf("default" to withSlotCtx(RouterTileSlot(componentXCol, item, routerSkip)), "_" to 2), 1032 /* PROPS, DYNAMIC_SLOTS */, utsArrayOf(
            "str"
        ))
    }
}
