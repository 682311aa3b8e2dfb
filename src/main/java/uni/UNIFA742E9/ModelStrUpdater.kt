/*
 * Wraps a picker data object as a one-argument callback that writes each received string into its
 * modelStr, after unwrapping it with unref.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.unref

class ModelStrUpdater : (String) -> Unit {
	private var pickerData: PickerDataInterface
	constructor(pickerData: PickerDataInterface) {
		this.pickerData = pickerData
	}
	override fun invoke(`$event`: String) {
		unref(this.pickerData).modelStr = `$event`
	}
}
