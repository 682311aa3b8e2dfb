/*
 * Returns the right-hand block of a room card. The first vnode is a horizontal native view that
 * runs untieRoom on click and shows an edit-circle-line icon with the UntieRoomLabelSlot text. The
 * second is an xRow of col 43 whose default slot is ColumnSlot, which receives xCol, tips, xIcon,
 * xText and routerSkip unchanged.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.createElementVNode as _cE
import io.dcloud.uniapp.vue.createVNode as _cV
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared.normalizeStyle as _nS
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf as _uA
import io.dcloud.uts.utsMapOf
import kotlin.Unit
import kotlin.jvm.internal.Lambda

internal class RowSlot(private val untieRoom: Function0<Unit>, private val xIcon: Any, private val xText: Any, private val xRow: Any, private val xCol: Any, private val tips: Function0<Unit>, private val routerSkip: Function1<String, Unit>) : Lambda<UTSArray<Any>>(0), Function0<UTSArray<Any>> {
    override fun invoke(): UTSArray<Any> {
        // Both style maps go through _nS on every render. The patch flags tell the renderer to
        // re-compare style on the view (4, STYLE) and on xRow (8, with style listed).
        return _uA(_cE("view", utsMapOf("class" to "horizontal", "style" to _nS(utsMapOf("background-image" to "linear-gradient(to bottom right,rgba(254, 193, 99,.2),rgba(222, 67, 19,.2))")), "onClick" to untieRoom), _uA(
            _cV(xIcon, utsMapOf("fontSize" to "60rpx", "name" to "edit-circle-line")),
            _cV(xText, utsMapOf("fontSize" to "14px", "_style" to "font-weight: bold;"), utsMapOf("default" to withSlotCtx(UntieRoomLabelSlot), "_" to 1))
        ), 4 /* STYLE */), _cV(xRow, utsMapOf("col" to 43, "style" to _nS(utsMapOf("height" to "270rpx", "width" to "100%")), "justify" to "space-between"), utsMapOf("default" to withSlotCtx(ColumnSlot(xCol, tips, xIcon, xText, routerSkip)), "_" to 1), 8, _uA(
            "style"
        )))
    }
}
