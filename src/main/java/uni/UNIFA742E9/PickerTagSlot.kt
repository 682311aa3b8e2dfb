/*
 * Acts as a slot render function. Each call creates one vnode of the given tag with fixed
 * text-skin props: black 30rpx font and a down-arrow icon.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

class PickerTagSlot : () -> UTSArray<Any> {
	private var tag: Any
	private var pickerCm: ComputedRefImpl<UTSArray<String>>
	constructor(tag: Any, pickerCm: ComputedRefImpl<UTSArray<String>>) {
		this.tag = tag
		this.pickerCm = pickerCm
	}
	override fun invoke(): UTSArray<Any> {
		return utsArrayOf(
			createVNode(this.tag, utsMapOf(
				"fontColor" to "#000", 
				"fontSize" to "30rpx", 
				"skin" to "text", 
				"icon" to "arrow-down-s-fill"
			), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
				// The default slot reads pickerCm when it renders, so it shows the current first
				// element, not the value at construction time.
				return utsArrayOf(
					toDisplayString(unref(this.pickerCm)[0])
				)
			}
			), 
			// stable slots flag
			"_" to 1))
		)
	}
}
