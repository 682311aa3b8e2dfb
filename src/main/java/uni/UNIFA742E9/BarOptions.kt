package uni.UNIFA742E9

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

/** The usage chart's ECharts option; the chart component writes its series and x-axis data in before each stringify. */
val barOptions: UTSJSONObject = UTSJSONObject(utsMapOf("grid" to BarGrid(), "xAxis" to BarOptionsXAxis(), "yAxis" to BarOptionsYAxis(), "series" to utsArrayOf(BarSeries())))
