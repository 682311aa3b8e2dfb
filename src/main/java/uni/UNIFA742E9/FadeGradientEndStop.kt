/*
 * Final colour stop at offset 1, the same translucent blue as the start stop.
 */
package uni.UNIFA742E9

import io.dcloud.uts.UTSJSONObject

class FadeGradientEndStop: UTSJSONObject {
	internal constructor() : super() {
		offset = 1
		color = "rgba(51, 127, 254 , .3)"
	}
	var offset: Number
	var color: String
}
