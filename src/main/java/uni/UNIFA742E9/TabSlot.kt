package uni.UNIFA742E9

import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

/**
 * Tab label renderer: the active tab gets blue bold text, other tabs black with no extra style.
 * The label content comes from SetupTabLabel for slotProps.item.
 */
open class TabSlot (private val xText: Any) : Function1<GenUniModulesTmxUiComponentsXTabsXTabsSlotDataDefault, UTSArray<Any>> {
    override fun invoke(slotProps: GenUniModulesTmxUiComponentsXTabsXTabsSlotDataDefault): UTSArray<Any> {
        // Keep the trailing prop-name list in step with the keys of the prop map when props are
        // added.
        return utsArrayOf<Any>(
            createVNode(xText, utsMapOf<String, Any?>("color" to if (slotProps.active) {
                "#519EEE"
            } else {
                "#000"
            }, "style" to normalizeStyle(if (slotProps.active) {
                "font-weight:bold;"
            } else {
                ""
            })), utsMapOf("default" to withSlotCtx(SetupTabLabel(slotProps.item)), "_" to 2), 1032, utsArrayOf(
                "color",
                "style"
            ))
        )
    }
}
