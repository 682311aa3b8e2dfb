/*
 * Describes a linear gradient running along y from 0 to 1 at x 0, where both colour stops use the
 * same 30%-alpha blue.
 */
package uni.UNIFA742E9

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.utsArrayOf

class FadeGradient: UTSJSONObject {
	internal constructor() : super() {
		type = "linear"
		x = 0
		y = 0
		x2 = 0
		y2 = 1
		colorStops = utsArrayOf(
			FadeGradientStartStop(),
			FadeGradientEndStop()
		)
	}
	var type: String
	var x: Number
	var y: Number
	var x2: Number
	var y2: Number
	var colorStops: UTSArray<UTSJSONObject>
}
