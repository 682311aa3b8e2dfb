/*
 * Top of the amount picker: renders xRow at full width with space-between justification. It passes
 * every amountPaid entry, plus the xCol and xRadio components, down to DisburseAmountRadioList for
 * its default slot.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.createVNode as _createVNode
import io.dcloud.uniapp.vue.withSlotCtx as _withSlotCtx
import io.dcloud.uniapp.vue.shared.normalizeStyle as _nS
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf as _uA
import io.dcloud.uts.utsMapOf as _uM

open class DisburseAmountRow: () -> UTSArray<Any> {
	private var xRow: Any;
	private var amountPaid: UTSArray<String>;
	private var xCol: Any;
	private var xRadio: Any;
	constructor(xRow: Any, amountPaid: UTSArray<String>, xCol: Any, xRadio: Any) {
		this.xRow = xRow
		this.amountPaid = amountPaid
		this.xCol = xCol
		this.xRadio = xRadio
	}
	/**
	 * Each call builds a new list renderer from the stored amountPaid array, so the row shows
	 * whatever entries that array holds when it renders.
	 */
	override fun invoke(): UTSArray<Any> {
		return _uA(
			_createVNode(this.xRow, _uM("col" to 13, "style" to _nS(_uM("width" to "100%")), "justify" to "space-between"), _uM<String, Any?>("default" to _withSlotCtx(DisburseAmountRadioList(this.amountPaid, this.xCol, this.xRadio)), "_" to 1), 8 /* PROPS */, _uA(
				"style"
			))
		)
	}
}
