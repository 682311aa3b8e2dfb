/*
 * Reactive view over an upPlanDataInterface holding progress and byte counts. Each getter reports
 * the read to the reactivity system and returns the raw object's value. Each setter writes to that
 * raw object and signals the change. The flags given at creation decide whether writes are allowed
 * and how deep tracking goes.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet

// Reactive proxy: reads are tracked and writes are forwarded to the raw object and trigger updates
internal open class upPlanDataInterfaceReactiveObject(override var __v_raw: upPlanDataInterface, override var __v_isReadonly: Boolean, override var __v_isShallow: Boolean, override var __v_skip: Boolean) : upPlanDataInterface(progress = __v_raw.progress, totalBytesWritten = __v_raw.totalBytesWritten, totalBytesExpectedToWrite = __v_raw.totalBytesExpectedToWrite), IUTSReactive<upPlanDataInterface> {
	override fun toJSON(): Any? {
		return IUTSReactive.DefaultImpls.toJSON(this)
	}
	override fun toLog(): Any? {
		return IUTSReactive.DefaultImpls.toLog(this)
	}
	override fun toLogV2Simple(): Any? {
		return IUTSReactive.DefaultImpls.toLogV2Simple(this)
	}
	/**
	 * A clone shares the same raw object, so views with other flags still read and write the same
	 * data.
	 */
	override fun `__v_clone`(`__v_isReadonly`: Boolean, `__v_isShallow`: Boolean, `__v_skip`: Boolean): upPlanDataInterfaceReactiveObject {
		return upPlanDataInterfaceReactiveObject(__v_raw, `__v_isReadonly`, `__v_isShallow`, `__v_skip`)
	}
	override open var progress: Number
		get() {
			return trackReactiveGet(__v_raw, "progress", __v_raw.progress, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			// When __v_canSet refuses, the write is dropped without error and nothing is
			// triggered.
			if (!__v_canSet("progress")) {
				return
			}
			// The old value is read before the write so that the change signal carries both
			// values.
			val oldValue = __v_raw.progress
			__v_raw.progress = value
			triggerReactiveSet(__v_raw, "progress", oldValue, value)
		}
	override open var totalBytesWritten: Number
		get() {
			return trackReactiveGet(__v_raw, "totalBytesWritten", __v_raw.totalBytesWritten, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("totalBytesWritten")) {
				return
			}
			val oldValue = __v_raw.totalBytesWritten
			__v_raw.totalBytesWritten = value
			triggerReactiveSet(__v_raw, "totalBytesWritten", oldValue, value)
		}
	override open var totalBytesExpectedToWrite: Number
		get() {
			return trackReactiveGet(__v_raw, "totalBytesExpectedToWrite", __v_raw.totalBytesExpectedToWrite, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("totalBytesExpectedToWrite")) {
				return
			}
			val oldValue = __v_raw.totalBytesExpectedToWrite
			__v_raw.totalBytesExpectedToWrite = value
			triggerReactiveSet(__v_raw, "totalBytesExpectedToWrite", oldValue, value)
		}
}
