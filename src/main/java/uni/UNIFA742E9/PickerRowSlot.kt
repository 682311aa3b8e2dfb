/*
 * Builds the top of the picker tree: an "item" view holding an xRow of two columns with a white
 * background and a 10px top margin, whose columns come from PickerColumnSlot.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
internal open class PickerRowSlot(
    private val xRow: Any? = null,
    private val xCol: Any? = null,
    private val xTag: Any? = null,
    private val pickerCm: ComputedRefImpl<UTSArray<String>>,
) : Function0<UTSArray<Any?>> {
    override fun invoke(): UTSArray<Any?> {
        // Flag 8 with "style" marks style as the only dynamic prop. The xRow, xCol and xTag
        // references are passed down unchanged, so the nested slots use the same components this
        // row was given.
        return utsArrayOf(createElementVNode("view", utsMapOf("class" to "item"), utsArrayOf(createVNode(xRow, utsMapOf("col" to 2, "style" to normalizeStyle(utsMapOf("background-color" to "#fff", "margin-top" to "10px"))), utsMapOf("default" to withSlotCtx(PickerColumnSlot(xCol, xTag, pickerCm)), "_" to 1), 8, utsArrayOf("style")))));
    }
}
