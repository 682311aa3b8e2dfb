/*
 * Renders one fee group as an xSheet vnode with no padding, margin or rounding and a transparent
 * color. It hands the default slot to FeeItemSlot, so the group's header and rows come from the
 * same item.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
internal open class FeeItemRender(
    private val xSheet: Any? = null,
    private val xCell: Any? = null,
    private val iconStr: ComputedRefImpl<String>,
) : Function4<FeesInterface, Number, Number, Any?, Any?> {
    override fun invoke(item: FeesInterface, __key: Number, index: Number, cached: Any?): Any? {
        // The key is item.timer, so timers should stay unique across groups. Flag 1024 and slot
        // flag 2 mark the default slot as dynamic, so it is patched again on each update.
        return createVNode(xSheet, utsMapOf("key" to item.timer, "padding" to utsArrayOf("0"), "margin" to utsArrayOf("0"), "color" to "transparent", "round" to utsArrayOf("0")), utsMapOf("default" to withSlotCtx(FeeItemSlot(item, xSheet, xCell, iconStr)), "_" to 2), 1024);
    }
}
