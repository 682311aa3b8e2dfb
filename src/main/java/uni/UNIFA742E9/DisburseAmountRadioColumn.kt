/*
 * Renders one amount choice as an xCol cell for a list render. The amount string becomes the
 * cell's key and is passed to a DisburseAmountRadioItem that fills the cell's default slot.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.createVNode as _createVNode
import io.dcloud.uniapp.vue.withSlotCtx as _withSlotCtx
import io.dcloud.uniapp.vue.shared.normalizeStyle as _nS
import io.dcloud.uts.utsArrayOf as _uA
import io.dcloud.uts.utsMapOf as _uM

open class DisburseAmountRadioColumn: (String, Number, Number, Any?) -> Any? {
	private var xCol: Any;
	private var xRadio: Any;
	constructor(xCol: Any, xRadio: Any) {
		this.xCol = xCol
		this.xRadio = xRadio
	}
	/**
	 * The node key is the item text alone, so amount strings within one list are expected to be
	 * distinct.
	 */
	override fun invoke(item: String, key: Number, index: Number, scope: Any?): Any? {
		return _createVNode(this.xCol, _uM("span" to 4, "style" to _nS(_uM("padding" to "0")), "_class" to "py-15", "key" to item), _uM("default" to _withSlotCtx(DisburseAmountRadioItem(this.xRadio, item)), "_" to 2), 1032 /* PROPS, DYNAMIC_SLOTS */, _uA(
			"style"
		))
	}
}
