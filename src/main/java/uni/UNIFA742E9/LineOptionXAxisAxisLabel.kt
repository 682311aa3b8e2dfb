/*
 * X-axis label settings; show defaults to true.
 */
package uni.UNIFA742E9

import io.dcloud.uts.UTSJSONObject

internal class LineOptionXAxisAxisLabel : UTSJSONObject() {
	public open var show = true
}
