/*
 * Stores the string passed in as dateViewData.time, replacing any earlier value, with unref
 * unwrapping dateViewData first.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.unref as _unref

open class DisburseSetTime: (String) -> Unit {
	private var dateViewData: dateViewDataInterface;
	constructor(dateViewData: dateViewDataInterface) {
		this.dateViewData = dateViewData
	}
	override fun invoke(event: String) {
		_unref(this.dateViewData).time = event
	}
}
