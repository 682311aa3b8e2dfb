/*
 * Category x axis with seven string labels, "1" through "7". It nests axis-line, axis-label and
 * split-line objects.
 */
package uni.UNIFA742E9

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.utsArrayOf

@Suppress("SENSELESS_COMPARISON")
internal class LineOptionXAxis : UTSJSONObject() {
	public open var type: String = "category"
	/**
	 * The count of entries here matches the seven data values in each series.
	 */
	public open var data: UTSArray<String> = utsArrayOf(
		"1",
		"2",
		"3",
		"4",
		"5",
		"6",
		"7"
	)
	public open var axisLine: LineOptionXAxisAxisLine = LineOptionXAxisAxisLine()
	public open var axisLabel: LineOptionXAxisAxisLabel = LineOptionXAxisAxisLabel()
	public open var splitLine: LineOptionXAxisSplitLine = LineOptionXAxisSplitLine()
}
