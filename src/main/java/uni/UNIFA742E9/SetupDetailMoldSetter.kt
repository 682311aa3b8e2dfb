/*
 * Wraps a string ref as a callback that writes each event string into detailMold through
 * trySetRefValue.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.trySetRefValue

internal class SetupDetailMoldSetter: (String) -> Unit {
	private val detailMold: Ref<String>
	constructor(detailMold: Ref<String>) {
		this.detailMold = detailMold
	}
	override fun invoke(event: String) {
		trySetRefValue(this.detailMold, event)
	}
}
