/*
 * Returns two vnodes for a meter tile: an xIcon drawn with supabase-line at 70rpx, then a bold
 * 17px xText, 10rpx lower, whose default slot is the shared ElectricLabel object.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.createVNode as _cV
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf as _uA
import io.dcloud.uts.utsMapOf
import kotlin.jvm.internal.Lambda

internal class ElectricContent(private val xIcon: Any, private val xText: Any) : Lambda<UTSArray<Any>>(0), Function0<UTSArray<Any>> {
    override fun invoke(): UTSArray<Any> {
        return _uA(_cV(xIcon, utsMapOf("fontSize" to "70rpx", "name" to "supabase-line")), _cV(xText, utsMapOf("fontSize" to "17px", "_style" to "font-weight: bold; margin-top:10rpx "), utsMapOf("default" to withSlotCtx(
            ElectricLabel
        ), "_" to 1)))
    }
}
