/*
 * Renders each x-tabs label from the slot props as one textComponent node. Its colour and weight
 * follow the active flag, and TabItemTitle supplies its text.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

class TabSlot(private val textComponent: Any) : (GenUniModulesTmxUiComponentsXTabsXTabsSlotDataDefault) -> UTSArray<Any> {
	override fun invoke(slotProps: GenUniModulesTmxUiComponentsXTabsXTabsSlotDataDefault) = run {
  val item = slotProps.item
  val active = slotProps.active
  // For example, active true gives color #519EEE and a bold style, while false gives #000 and an
  // empty style. The numeric flag and the color/style list passed to createVNode mark those two
  // props as the ones that change between renders.
  utsArrayOf(
			createVNode(textComponent, utsMapOf("color" to if (active) {
    "#519EEE"
  } else {
    "#000"
  }, "style" to normalizeStyle(if (active) {
    "font-weight:bold;"
  } else {
    ""
  })), utsMapOf("default" to withSlotCtx(TabItemTitle(item)),
				"_" to 2), 1032, utsArrayOf(
				"color",
				"style"
			))
		)
  }
}
