/*
 * Default slot for the payment-option radio group: it turns the option list into radio entries.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.fragment
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf

class OptionListSlot(private val list: UTSArray<ListInterface>,private val xText: Any?,private val xRadio: Any?,private val optionPlatform: (ListInterface) -> Unit) : () -> UTSArray<Any> {
	override fun invoke(): UTSArray<Any> {
		// Each entry goes through OptionItemRenderer, and the results are wrapped in one fragment
		// vnode that is returned as the slot's only child.
		return utsArrayOf(
			createElementVNode(fragment, null, RenderHelpers.renderList(list, OptionItemRenderer(xText, xRadio, optionPlatform)), 64)
		)
	}
}
