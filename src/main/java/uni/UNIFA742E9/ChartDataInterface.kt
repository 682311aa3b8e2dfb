/*
 * Holds four chart arrays as a reactive object, so that __v_create can return a
 * ChartDataInterfaceReactiveObject built over this instance.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class ChartDataInterface (
	@JsonNotNull
	open var series: UTSArray<BarChartInterface>,
	@JsonNotNull
	open var xAxis: UTSArray<Number>,
	@JsonNotNull
	open var dosage: UTSArray<Number>,
	@JsonNotNull
	open var total: UTSArray<Number>,
) : UTSReactiveObject() {
	/**
	 * Passes this instance and the read-only, shallow and skip flags unchanged to the wrapper
	 * constructor.
	 */
	override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
		return ChartDataInterfaceReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
	}
}
