/*
 * Returns a fresh one-element array of tab labels on each call.
 */
package uni.UNIFA742E9

import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf

internal class SetupPaymentTabs: () -> UTSArray<Any?> {
	override fun invoke(): UTSArray<Any?> {
		return utsArrayOf(
			"支付"
		)
	}
}
