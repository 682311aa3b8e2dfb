/*
 * Slot renderer returning one string: a fixed label plus item.balancePay converted by
 * toDisplayString.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf

class BalanceOffsetText(private val item: WarmDetailInterface) : () -> UTSArray<Any> {
	override fun invoke(): UTSArray<Any> = utsArrayOf(
		"余额抵扣:" + toDisplayString(item.balancePay)
	)
}
