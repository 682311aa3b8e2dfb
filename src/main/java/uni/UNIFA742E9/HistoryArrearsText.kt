/*
 * Slot renderer returning a one-element array: a fixed label followed by item.totalHistory as
 * display text.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf

class HistoryArrearsText(private val item: WarmDetailInterface) : () -> UTSArray<Any> {
	override fun invoke(): UTSArray<Any> = utsArrayOf(
		"历史欠费:" + toDisplayString(item.totalHistory)
	)
}
