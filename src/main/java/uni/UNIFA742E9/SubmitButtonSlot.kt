/*
 * Default slot for the confirm button, supplying only its fixed label.
 */
package uni.UNIFA742E9

import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf

object SubmitButtonSlot : () -> UTSArray<Any> {
	override fun invoke(): UTSArray<Any> {
		return utsArrayOf(
			"确认支付"
		)
	}
}
