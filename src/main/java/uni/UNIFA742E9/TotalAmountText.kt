/*
 * Slot renderer returning a fixed label plus item.total as display text; WarmNotCard shows it in
 * the first row.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf

class TotalAmountText(private val item: WarmNotInterface) : () -> UTSArray<Any> {
	override fun invoke(): UTSArray<Any> = utsArrayOf(
		"缴纳金额:" + toDisplayString(item.total)
	)
}
