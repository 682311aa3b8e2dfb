/*
 * Builds the xRadio node for one amount, with the amount string as both label and value and the
 * checkbox hidden. DisburseAmountRadioSlotText then draws the visible label through the scoped
 * label slot.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.createVNode as _createVNode
import io.dcloud.uniapp.vue.withScopedSlotCtx as _withScopedSlotCtx
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf as _uA
import io.dcloud.uts.utsMapOf as _uM

open class DisburseAmountRadioItem: () -> UTSArray<Any> {
	private var xRadio: Any;
	private var item: String;
	constructor(xRadio: Any, item: String) {
		this.xRadio = xRadio
		this.item = item
	}
	override fun invoke(): UTSArray<Any> {
		return _uA(
			_createVNode(this.xRadio, _uM("hiddenCheckbox" to true, "label" to this.item, "value" to this.item), _uM<String, Any?>("label" to _withScopedSlotCtx(DisburseAmountRadioSlotText(this.item)), "_" to 2), 1032 /* PROPS, DYNAMIC_SLOTS */, _uA(
				"label",
				"value"
			))
		)
	}
}
