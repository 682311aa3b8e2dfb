/*
 * Turns an incoming chart payload into the shared chart data and marks the last bar as selected.
 * The payload is round-tripped through JSON into a ChartParamInterface; an empty series changes
 * nothing, otherwise axis, totals and per-bar styles are replaced.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JSON
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals

open class GenPagesDisburseComponentsChartIndex_ChartDataUpdater (
    private val chartData:ChartDataInterface,
    private val barIndex:Ref<Number>,
):Function1<Any?, Unit> {
    override fun invoke(e: Any?) {
val chartParam = JSON.parse<ChartParamInterface>(JSON.stringify(e)!!)
if(numberEquals(chartParam!!.series!!.length, 0)){
	return
}
this.chartData.xAxis=chartParam!!.xAxis
this.chartData.total=chartParam!!.total
this.chartData.dosage=chartParam!!.dosage
this.chartData.series=chartParam!!.series!!.map(fun (item: Number, index: Number):BarChartInterface {
	return BarChartInterface(
		value=item,
		itemStyle=BarCharStyletInterface(
			// the last bar gets the highlighted style
			color=if (index >= chartParam!!.series!!.length - 1) {
				SelectedBarStyle()
			} else {
				UnselectedBarStyle()
			}

		)
	)
})
// With three series values this sets barIndex to 2, the bar styled as selected above.
this.barIndex.value=chartParam!!.series!!.length - 1
	}
}
