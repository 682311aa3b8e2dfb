/*
 * Label settings kept as a UTSJSONObject: labels shown, placed at "top".
 */
package uni.UNIFA742E9

import io.dcloud.uts.UTSJSONObject

@Suppress("SENSELESS_COMPARISON")
internal class LineOptionElectricLabel : UTSJSONObject() {
	public open var show:Boolean = true
	public open var position:String = "top"
}
