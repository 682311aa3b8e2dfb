package uni.UNIFA742E9

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

// The home chart's option: series[0] water, series[1] power; the chart component fills in the data
internal val lineOption = UTSJSONObject(utsMapOf(
    "title" to LineOptionTitle(),
    "legend" to LineOptionLegend(),
    "grid" to LineOptionGrid(),
    "xAxis" to LineOptionXAxis(),
    "yAxis" to UTSJSONObject(utsMapOf("axisLine" to LineOptionYAxisAxisLine(), "axisLabel" to LineOptionYAxisAxisLabel(), "splitLine" to LineOptionYAxisSplitLine())),
    "series" to utsArrayOf(LineOptionWaterSeries(), LineOptionElectricSeries())
))
