/*
 * Callback that hides the loading indicator and ignores whatever it receives.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading

internal object HideLoadingHandler : (Any) -> Unit {
	override fun invoke(res: Any) {
		uni_hideLoading();
	}
}
