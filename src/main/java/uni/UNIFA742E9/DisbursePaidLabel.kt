/*
 * Supplies the fixed single text node "支付" as the content of a slot.
 */
package uni.UNIFA742E9

import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf as _uA

object DisbursePaidLabel: () -> UTSArray<Any> {
	override fun invoke(): UTSArray<Any> {
		return _uA(
			"支付"
		)
	}
}
