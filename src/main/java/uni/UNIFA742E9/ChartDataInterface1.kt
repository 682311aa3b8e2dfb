/*
 * Reactive data holder shaped like ChartDataInterface, except that series is a plain number array;
 * __v_create wraps it in ChartDataInterface1ReactiveObject.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class ChartDataInterface1 (
	@JsonNotNull
	open var series: UTSArray<Number>,
	@JsonNotNull
	open var xAxis: UTSArray<Number>,
	@JsonNotNull
	open var dosage: UTSArray<Number>,
	@JsonNotNull
	open var total: UTSArray<Number>,
) : UTSReactiveObject() {
	/**
	 * The wrapper keeps this instance as its raw object, so writes made through the wrapper land
	 * on this instance.
	 */
	override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
		return ChartDataInterface1ReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
	}
}
