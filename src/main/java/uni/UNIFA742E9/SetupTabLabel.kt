/*
 * Captures a tab item and, on each call, returns a one-element array holding its title converted
 * by toDisplayString.
 */
package uni.UNIFA742E9

import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uniapp.vue.toDisplayString

internal class SetupTabLabel: () -> UTSArray<Any?> {
	private val item: TABS_ITEM
	constructor(item: TABS_ITEM) {
		this.item = item
	}
	override fun invoke(): UTSArray<Any?> {
		return utsArrayOf(
			toDisplayString(this.item.title)
		)
	}
}
