/*
 * Opens the date view by setting show to true on dateViewData, which is unwrapped through unref on
 * each call.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.unref as _unref

open class DisburseOpenDateView: () -> Unit {
	private var dateViewData: dateViewDataInterface;
	constructor(dateViewData: dateViewDataInterface) {
		this.dateViewData = dateViewData
	}
	override fun invoke() {
		_unref(this.dateViewData).show = true
	}
}
