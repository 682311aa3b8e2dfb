/*
 * Expands the amountPaid strings into one DisburseAmountRadioColumn per entry inside a stable
 * fragment. An empty list yields an empty fragment.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.createElementVNode as _cE
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf as _uA

open class DisburseAmountRadioList: () -> UTSArray<Any> {
	private var amountPaid: UTSArray<String>;
	private var xCol: Any;
	private var xRadio: Any;
	constructor(amountPaid: UTSArray<String>, xCol: Any, xRadio: Any) {
		this.amountPaid = amountPaid
		this.xCol = xCol
		this.xRadio = xRadio
	}
	/**
	 * The fragment is wrapped in an array because this slot function returns a list of nodes.
	 */
	override fun invoke(): UTSArray<Any> {
		return _uA(
			_cE(Fragment, null, RenderHelpers.renderList(this.amountPaid, DisburseAmountRadioColumn(this.xCol, this.xRadio)), 64 /* STABLE_FRAGMENT */)
		)
	}
}
