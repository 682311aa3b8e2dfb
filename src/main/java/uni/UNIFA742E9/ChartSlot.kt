/*
 * Slot render function that returns one vnode of the chart page component, created without props.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf

class ChartSlot : () -> UTSArray<Any> {
    override operator fun invoke(): UTSArray<Any> {
        return utsArrayOf(
            createVNode(unref(GenPagesTabbarComponentsTabbarIndexChartIndexClass))
        )
    }

}
