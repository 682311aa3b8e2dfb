/*
 * Settings for the "水费" line series, unsmoothed and with labels. Its name equals the first legend
 * data entry.
 */
package uni.UNIFA742E9

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.utsArrayOf

@Suppress("SENSELESS_COMPARISON")
internal class LineOptionWaterSeries : UTSJSONObject() {
	public open var smooth: Boolean = false
	public open var name: String = "水费"
	public open var type: String = "line"
	public open var label: LineOptionWaterLabel = LineOptionWaterLabel()
	/**
	 * Seven zeros, matching the seven x-axis category strings.
	 */
	public open var data: UTSArray<Number> = utsArrayOf(0, 0, 0, 0, 0, 0, 0)
}
