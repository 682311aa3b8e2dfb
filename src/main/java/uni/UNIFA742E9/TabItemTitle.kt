/*
 * Renders a tab's title as display text; TabSlot uses it as the default slot.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf

class TabItemTitle(private val item: TABS_ITEM) : () -> UTSArray<Any> {
	override fun invoke(): UTSArray<Any> = utsArrayOf(
		toDisplayString(item.title)
	)
}
