/*
 * Builds the two columns of a room card: each invoke returns two xCol vnodes, both 420rpx tall
 * with span 21. The first is vertical and gradient-filled, and hands the room number and name
 * computed refs to RoomCardContentSlot. The second spreads its children with space-between and
 * passes untieRoom, tips and routerSkip to RowSlot, which passes tips and routerSkip on to
 * ColumnSlot.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.createVNode as _cV
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf as _uA
import io.dcloud.uts.utsMapOf
import kotlin.Unit
import kotlin.jvm.internal.Lambda

internal class CardSlot(private val xCol: Any, private val xText: Any, private val userRoomNumberComputed: ComputedRefImpl<String>, private val userRoomNameComputed: ComputedRefImpl<String>, private val untieRoom: Function0<Unit>, private val xIcon: Any, private val xRow: Any, private val tips: Function0<Unit>, private val routerSkip: Function1<String, Unit>) : Lambda<UTSArray<Any>>(0), Function0<UTSArray<Any>> {
    override fun invoke(): UTSArray<Any> {
        return _uA(_cV(xCol, utsMapOf("span" to 21, "_class" to "vertical", "_style" to "height:420rpx; background-image:linear-gradient(to bottom right,rgba(171, 220, 255,.3),rgba(3, 150, 255,.3));"), utsMapOf("default" to withSlotCtx(RoomCardContentSlot(xText, userRoomNumberComputed, userRoomNameComputed)), "_" to 1)), _cV(xCol, utsMapOf("span" to 21, "_style" to "height:420rpx;justify-content: space-between;"), utsMapOf("default" to withSlotCtx(RowSlot(untieRoom, xIcon, xText, xRow, xCol, tips, routerSkip)), "_" to 1)))
    }
}
