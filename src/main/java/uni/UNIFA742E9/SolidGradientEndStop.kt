/*
 * Final colour stop at offset 1: the same blue at 40% alpha.
 */
package uni.UNIFA742E9

import io.dcloud.uts.UTSJSONObject

class SolidGradientEndStop: UTSJSONObject {
	internal constructor() : super() {
		offset = 1
		color = "rgba(51, 127, 254 , 0.4)"
	}
	var offset: Number
	var color: String
}
