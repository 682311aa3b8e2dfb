/*
 * X-axis split-line settings; show defaults to false.
 */
package uni.UNIFA742E9

import io.dcloud.uts.UTSJSONObject

internal class LineOptionXAxisSplitLine: UTSJSONObject() {
	public open var show = false
}
