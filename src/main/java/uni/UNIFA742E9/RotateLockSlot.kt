/*
 * Returns three vnodes for one column cell: an xIcon named rotate-lock-line at 70rpx, a bold 14px
 * xText filled by ImpowerTitleSlot and a 10px xText filled by ImpowerTipSlot. ColumnSlot renders
 * it inside its second, routerSkip-driven column.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.createVNode as _cV
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf as _uA
import io.dcloud.uts.utsMapOf
import kotlin.jvm.internal.Lambda

internal class RotateLockSlot(private val xIcon: Any, private val xText: Any) : Lambda<UTSArray<Any>>(0), Function0<UTSArray<Any>> {
    override fun invoke(): UTSArray<Any> {
        return _uA(_cV(xIcon, utsMapOf("fontSize" to "70rpx", "name" to "rotate-lock-line")), _cV(xText, utsMapOf("fontSize" to "14px", "_style" to "font-weight: bold;"), utsMapOf("default" to withSlotCtx(ImpowerTitleSlot), "_" to 1)), _cV(xText, utsMapOf("fontSize" to "10px"), utsMapOf("default" to withSlotCtx(ImpowerTipSlot), "_" to 1)))
    }
}
