/*
 * Y-axis label settings: hidden, with a rotation of 0.
 */
package uni.UNIFA742E9

import io.dcloud.uts.UTSJSONObject

internal class LineOptionYAxisAxisLabel : UTSJSONObject() {
	public open var show = false
	public open var rotate: Number = 0
}
