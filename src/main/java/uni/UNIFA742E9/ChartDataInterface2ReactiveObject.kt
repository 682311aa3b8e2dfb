/*
 * Wraps a ChartDataInterface2 in the same way for its two string properties. Reads of value and
 * symbolSize pass through trackReactiveGet. When __v_canSet allows a write, the setter updates the
 * raw object and then calls triggerReactiveSet with the old and new strings.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet

class ChartDataInterface2ReactiveObject(
	__v_raw: ChartDataInterface2,
	__v_isReadonly: Boolean,
	__v_isShallow: Boolean,
	__v_skip: Boolean,
) : ChartDataInterface2(__v_raw.value, __v_raw.symbolSize), IUTSReactive<ChartDataInterface2> {
	override var __v_raw: ChartDataInterface2
	override var __v_isReadonly: Boolean
	override var __v_isShallow: Boolean
	override var __v_skip: Boolean
	/**
	 * Stores the flags that the accessors consult; the raw reference is the only data the wrapper
	 * reads.
	 */
	init {
		this.__v_raw = __v_raw
		this.__v_isReadonly = __v_isReadonly
		this.__v_isShallow = __v_isShallow
		this.__v_skip = __v_skip
	}
	/**
	 * Clones share the raw object and differ only in the three flags.
	 */
	override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ChartDataInterface2ReactiveObject {
		return ChartDataInterface2ReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
	}
	override var value: String
		get() {
			return trackReactiveGet(this.__v_raw, "value", this.__v_raw.value, this.__v_isReadonly, this.__v_isShallow)
		}
		set(value) {
			// A refused write leaves the raw value unchanged and triggers nothing.
			if (!this.__v_canSet("value")) {
				return
			}
			val `oldData` = this.__v_raw.value
			this.__v_raw.value = value
			triggerReactiveSet(this.__v_raw, "value", `oldData`, value)
		}
	override var symbolSize: String
		get() {
			return trackReactiveGet(this.__v_raw, "symbolSize", this.__v_raw.symbolSize, this.__v_isReadonly, this.__v_isShallow)
		}
		set(value) {
			if (!this.__v_canSet("symbolSize")) {
				return
			}
			val `oldData` = this.__v_raw.symbolSize
			this.__v_raw.symbolSize = value
			triggerReactiveSet(this.__v_raw, "symbolSize", `oldData`, value)
		}
}
