/*
 * Copies the incoming string into dateViewData.modelValue. It is unwrapped with unref, so either a
 * ref or a plain object receives the update.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.unref as _unref

open class DisburseUpdateModelValue: (String) -> Unit {
	private var dateViewData: dateViewDataInterface;
	constructor(dateViewData: dateViewDataInterface) {
		this.dateViewData = dateViewData
	}
	override fun invoke(event: String) {
		_unref(this.dateViewData).modelValue = event
	}
}
