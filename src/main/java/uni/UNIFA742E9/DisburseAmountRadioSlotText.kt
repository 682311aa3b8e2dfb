/*
 * Draws the label text of one amount radio. It always carries the amount-radio-solt class and adds
 * amount-radio-pitch only while the radio's slot data reports it as checked.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.createElementVNode as _cE
import io.dcloud.uniapp.vue.toDisplayString as _tD
import io.dcloud.uniapp.vue.shared.normalizeClass as _nC
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf as _uA
import io.dcloud.uts.utsMapOf as _uM

open class DisburseAmountRadioSlotText: (GenUniModulesTmxUiComponentsXRadioXRadioSlotDataLabel) -> UTSArray<Any> {
	private var item: String;
	constructor(item: String) {
		this.item = item
	}
	/**
	 * slotProps comes from xRadio's label slot, and only its checked flag is read; the shown text
	 * is the stored item.
	 */
	override fun invoke(slotProps: GenUniModulesTmxUiComponentsXRadioXRadioSlotDataLabel): UTSArray<Any> {
		return _uA(
			_cE("text", _uM("class" to _nC(_uA(
				"amount-radio-solt",
				_uM("amount-radio-pitch" to slotProps.checked)
			))), _tD(this.item), 3 /* TEXT, CLASS */)
		)
	}
}
