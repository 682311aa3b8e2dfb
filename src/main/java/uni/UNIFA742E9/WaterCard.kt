/*
 * Returns one full-width xCol card with span 21, 8px rounded corners and a light gradient. It
 * shows WaterContent and, when clicked, routes through routerSkip to the devname=2 information
 * table.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.createVNode as _cV
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf as _uA
import io.dcloud.uts.utsMapOf
import kotlin.Unit
import kotlin.jvm.internal.Lambda

internal class WaterCard(private val xCol: Any, private val routerSkip: Function1<String, Unit>, private val xIcon: Any, private val xText: Any) : Lambda<UTSArray<Any>>(0), Function0<UTSArray<Any>> {
    override fun invoke(): UTSArray<Any> {
        // Devname2Navigate is built anew on each invoke, so flag 8 with onClick listed makes each
        // patch re-check that handler.
        return _uA(_cV(xCol, utsMapOf("onClick" to Devname2Navigate(routerSkip), "span" to 21, "_style" to "width: 100%; border-radius: 8px; padding:30rpx;background-image:linear-gradient(to bottom right,#EBF9FC,#EAF9FE);"), utsMapOf("default" to withSlotCtx(WaterContent(xIcon, xText)), "_" to 1), 8 /* PROPS */, _uA(
            "onClick"
        )))
    }
}
