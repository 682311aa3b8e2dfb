/*
 * Renders one entry for each element of routerData, built by a RouterTileItem that shares
 * componentXCol and routerSkip.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf

internal class RouterTilesSlot(private val componentXCol: Any?, private val routerSkip: (url: String) -> Unit) : Function0<UTSArray<Any>> {
    override fun invoke(): UTSArray<Any> {
        return utsArrayOf(
            createElementVNode(Fragment, null, RenderHelpers.renderList(unref(routerData), RouterTileItem(componentXCol, routerSkip)), 128 /* KEYED_FRAGMENT */)
        )
    }
}
