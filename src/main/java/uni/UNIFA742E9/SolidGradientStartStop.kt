/*
 * Opening colour stop at offset 0: fully opaque blue, the strongest point of the gradient.
 */
package uni.UNIFA742E9

import io.dcloud.uts.UTSJSONObject

class SolidGradientStartStop: UTSJSONObject {
	internal constructor() : super() {
		offset = 0
		color = "rgba(51, 127, 254 , 1)"
	}
	var offset: Number
	var color: String
}
