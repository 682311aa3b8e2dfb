package uni.UNIFA742E9

import io.dcloud.uniapp.vue.createVNode as _cV
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf as _uA
import io.dcloud.uts.utsMapOf
import kotlin.Unit
import kotlin.jvm.internal.Lambda

/**
 * Renders two full-width columns. The first runs tips on click; the second navigates through
 * routerSkip via ImpowerPageClick.
 */
internal class ColumnSlot(private val xCol: Any, private val tips: Function0<Unit>, private val xIcon: Any, private val xText: Any, private val routerSkip: Function1<String, Unit>) : Lambda<UTSArray<Any>>(0), Function0<UTSArray<Any>> {
    override fun invoke(): UTSArray<Any> {
        // A new ImpowerPageClick is built on every render, so PROPS flag 8 lists onClick for
        // patching. The first column's handler is the same tips instance each time.
        return _uA(_cV(xCol, utsMapOf("onClick" to tips, "span" to 21, "_class" to "vertical", "_style" to "height:270rpx;width: 100%;background-image:linear-gradient(to bottom right,rgba(129, 251, 184,.2),rgba(40, 199, 111,.2));"), utsMapOf("default" to withSlotCtx(ActivateRoomSlot(xIcon, xText)), "_" to 1)), _cV(xCol, utsMapOf("onClick" to ImpowerPageClick(routerSkip), "span" to 21, "_class" to "vertical", "_style" to "height:270rpx;width: 100%;background-image:linear-gradient(to bottom right,rgba(40, 199, 111,.2),rgba(129, 251, 184,.2)); "), utsMapOf("default" to withSlotCtx(RotateLockSlot(xIcon, xText)), "_" to 1), 8 /* PROPS */, _uA(
            "onClick"
        )))
    }
}
