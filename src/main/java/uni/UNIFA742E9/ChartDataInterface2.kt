package uni.UNIFA742E9

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * Both value and symbolSize are strings, so numbers must be turned into strings before they are
 * assigned.
 */
open class ChartDataInterface2 (
	@JsonNotNull
	open var value: String,
	@JsonNotNull
	open var symbolSize: String,
) : UTSReactiveObject() {
	override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
		return ChartDataInterface2ReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
	}
}
