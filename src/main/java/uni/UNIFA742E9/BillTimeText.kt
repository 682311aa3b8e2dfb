/*
 * Slot renderer producing a labelled item.cedatetime string; WarmNotCard puts it in the card's
 * bottom row.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf

class BillTimeText(private val item: WarmNotInterface) : () -> UTSArray<Any> {
	override fun invoke(): UTSArray<Any> = utsArrayOf(
		"账单时间:" + toDisplayString(item.cedatetime)
	)
}
