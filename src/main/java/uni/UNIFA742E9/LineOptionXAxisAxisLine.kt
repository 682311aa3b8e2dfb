/*
 * X-axis line settings; show defaults to true.
 */
package uni.UNIFA742E9

import io.dcloud.uts.UTSJSONObject

internal class LineOptionXAxisAxisLine : UTSJSONObject() {
	public open var show = true
}
