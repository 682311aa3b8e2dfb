/*
 * Opening colour stop at offset 0 for the fade gradient, in translucent blue.
 */
package uni.UNIFA742E9

import io.dcloud.uts.UTSJSONObject

class FadeGradientStartStop: UTSJSONObject {
	internal constructor() : super() {
		offset = 0
		color = "rgba(51, 127, 254 , .3)"
	}
	var offset: Number
	var color: String
}
