/*
 * Shared singleton slot renderer that always yields the same single fixed tab label.
 */
package uni.UNIFA742E9

import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf

object PayTabLabels : () -> UTSArray<Any> {
	override fun invoke(): UTSArray<Any> = utsArrayOf(
	    "支付"
	)
}
