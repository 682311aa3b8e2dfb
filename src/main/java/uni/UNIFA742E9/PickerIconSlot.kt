/*
 * Renders an xTag styled as plain black 30rpx text with a filled down-arrow icon, and its label
 * comes from PickerIconSlotContent.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
internal open class PickerIconSlot(
    private val xTag: Any? = null,
    private val pickerCm: ComputedRefImpl<UTSArray<String>>,
) : Function0<UTSArray<Any?>> {
    override fun invoke(): UTSArray<Any?> {
        // Slot flag 1 marks this slot as stable, so its content is not forced to re-render on
        // every parent update.
        return utsArrayOf(createVNode(xTag, utsMapOf("fontColor" to "#000", "fontSize" to "30rpx", "skin" to "text", "icon" to "arrow-down-s-fill"), utsMapOf("default" to withSlotCtx(PickerIconSlotContent(pickerCm)), "_" to 1)));
    }
}
