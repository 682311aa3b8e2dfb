/*
 * Acts as a slot render function that returns one text node. The node shows the second element of
 * pickerCm, which is read fresh through unref on each call.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf

class SecondValueText : () -> UTSArray<Any> {
	private var pickerCm: ComputedRefImpl<UTSArray<String>>
	constructor(pickerCm: ComputedRefImpl<UTSArray<String>>) {
		this.pickerCm = pickerCm
	}
	override fun invoke(): UTSArray<Any> {
		return utsArrayOf(
			toDisplayString(unref(this.pickerCm)[1])
		)
	}
}
