/*
 * Expands a fee group's entries into one unkeyed Fragment, with a single FeeRowRender turning each
 * entry into an xCell row that uses the shared iconStr.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
internal open class FeeListSlot(
    private val item: FeesInterface,
    private val xCell: Any? = null,
    private val iconStr: ComputedRefImpl<String>,
) : Function0<UTSArray<Any?>> {
    override fun invoke(): UTSArray<Any?> {
        // An empty item.list yields a fragment with no children.
        return utsArrayOf(createElementVNode(Fragment, null, RenderHelpers.renderList(item.list, FeeRowRender(xCell, iconStr)), 256));
    }
}
