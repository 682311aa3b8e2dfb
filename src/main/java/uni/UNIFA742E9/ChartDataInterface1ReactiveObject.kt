/*
 * Wraps a ChartDataInterface1 so that each of its four arrays is tracked when read and announced
 * when written. Every accessor goes to the wrapped raw object rather than to this instance's
 * inherited storage, so the wrapper and its clones share one set of data. Reads pass the read-only
 * and shallow flags to trackReactiveGet. Writes first ask __v_canSet, then replace the value on
 * the raw object and call triggerReactiveSet.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet
import io.dcloud.uts.UTSArray

/**
 * The parent constructor receives the raw object's current arrays, but the overridden accessors
 * below never read those inherited copies.
 */
class ChartDataInterface1ReactiveObject(
	__v_raw: ChartDataInterface1,
	__v_isReadonly: Boolean,
	__v_isShallow: Boolean,
	__v_skip: Boolean,
) : ChartDataInterface1(__v_raw.series, __v_raw.xAxis, __v_raw.dosage, __v_raw.total), IUTSReactive<ChartDataInterface1> {
	override var __v_raw: ChartDataInterface1
	override var __v_isReadonly: Boolean
	override var __v_isShallow: Boolean
	override var __v_skip: Boolean
	init {
		this.__v_raw = __v_raw
		this.__v_isReadonly = __v_isReadonly
		this.__v_isShallow = __v_isShallow
		this.__v_skip = __v_skip
	}
	/**
	 * Builds a wrapper over the same raw object with new flags, so a read-only clone still sees
	 * writes made through a writable one.
	 */
	override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ChartDataInterface1ReactiveObject {
		return ChartDataInterface1ReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
	}
	override var series: UTSArray<Number>
		get() {
			return trackReactiveGet(this.__v_raw, "series", this.__v_raw.series, this.__v_isReadonly, this.__v_isShallow)
		}
		set(value) {
			if (!this.__v_canSet("series")) {
				return
			}
			// The old array is read before it is overwritten so that triggerReactiveSet receives
			// both the old and the new value.
			val `oldData` = this.__v_raw.series
			this.__v_raw.series = value
			triggerReactiveSet(this.__v_raw, "series", `oldData`, value)
		}
	override var xAxis: UTSArray<Number>
		get() {
			return trackReactiveGet(this.__v_raw, "xAxis", this.__v_raw.xAxis, this.__v_isReadonly, this.__v_isShallow)
		}
		set(value) {
			if (!this.__v_canSet("xAxis")) {
				return
			}
			val `oldData` = this.__v_raw.xAxis
			this.__v_raw.xAxis = value
			triggerReactiveSet(this.__v_raw, "xAxis", `oldData`, value)
		}
	override var dosage: UTSArray<Number>
		get() {
			return trackReactiveGet(this.__v_raw, "dosage", this.__v_raw.dosage, this.__v_isReadonly, this.__v_isShallow)
		}
		set(value) {
			if (!this.__v_canSet("dosage")) {
				return
			}
			val `oldData` = this.__v_raw.dosage
			this.__v_raw.dosage = value
			triggerReactiveSet(this.__v_raw, "dosage", `oldData`, value)
		}
	override var total: UTSArray<Number>
		get() {
			return trackReactiveGet(this.__v_raw, "total", this.__v_raw.total, this.__v_isReadonly, this.__v_isShallow)
		}
		set(value) {
			if (!this.__v_canSet("total")) {
				return
			}
			val `oldData` = this.__v_raw.total
			this.__v_raw.total = value
			triggerReactiveSet(this.__v_raw, "total", `oldData`, value)
		}
}
