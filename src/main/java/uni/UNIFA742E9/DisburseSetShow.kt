/*
 * Writes the incoming show flag onto dateViewData, so both true and false from the caller reach
 * its show field.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.unref as _unref

open class DisburseSetShow: (Boolean) -> Unit {
	private var dateViewData: dateViewDataInterface;
	constructor(dateViewData: dateViewDataInterface) {
		this.dateViewData = dateViewData
	}
	override fun invoke(show: Boolean) {
		_unref(this.dateViewData).show = show
	}
}
