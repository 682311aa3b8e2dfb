/*
 * Wraps a picker data object as a callback that replaces its modelValue with each received string
 * array, after unwrapping it with unref.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.UTSArray

class ModelValueUpdater : (UTSArray<String>) -> Unit {
	private var pickerData: PickerDataInterface
	constructor(pickerData: PickerDataInterface) {
		this.pickerData = pickerData
	}
	override fun invoke(`$event`: UTSArray<String>) {
		unref(this.pickerData).modelValue = `$event`
	}
}
