/*
 * Like ElectricContent but with a contrast-drop-2-line icon: a 70rpx xIcon, then a bold 17px
 * xText, 10rpx lower, whose default slot is the shared WaterLabel object. WaterCard renders it as
 * its content.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.createVNode as _cV
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf as _uA
import io.dcloud.uts.utsMapOf
import kotlin.jvm.internal.Lambda

internal class WaterContent(private val xIcon: Any, private val xText: Any) : Lambda<UTSArray<Any>>(0), Function0<UTSArray<Any>> {
    override fun invoke(): UTSArray<Any> {
        return _uA(_cV(xIcon, utsMapOf("fontSize" to "70rpx", "name" to "contrast-drop-2-line")), _cV(xText, utsMapOf("fontSize" to "17px", "_style" to "font-weight: bold; margin-top:10rpx"), utsMapOf("default" to withSlotCtx(
            WaterLabel
        ), "_" to 1)))
    }
}
