/*
 * Lays out a two-column row: the first xCol holds PickerTagSlot and the second holds
 * PickerIconSlot, and both are given the same xTag and pickerCm.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
internal open class PickerColumnSlot(
    private val xCol: Any? = null,
    private val xTag: Any? = null,
    private val pickerCm: ComputedRefImpl<UTSArray<String>>,
) : Function0<UTSArray<Any?>> {
    override fun invoke(): UTSArray<Any?> {
        // xTag is asserted non-null for the first column, so a null xTag throws here before the
        // second column is built.
        return utsArrayOf(createVNode(xCol, utsMapOf("span" to 1, "_class" to "col"), utsMapOf("default" to withSlotCtx(PickerTagSlot(xTag!!, pickerCm)), "_" to 1)), createVNode(xCol, utsMapOf("span" to 1, "_class" to "col"), utsMapOf("default" to withSlotCtx(PickerIconSlot(xTag, pickerCm)), "_" to 1)));
    }
}
