/*
 * Legend settings offset 2 from the top and 0 from the right. Its data strings equal the name
 * fields of the water and electric series.
 */
package uni.UNIFA742E9

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.utsArrayOf

@Suppress("SENSELESS_COMPARISON")
internal class LineOptionLegend : UTSJSONObject() {
	public open var top:Number = 2
	public open var right:Number = 0
	public open var data: UTSArray<String> = utsArrayOf(
		"水费",
		"电费"
	)
}
