/*
 * Shows a one-button modal saying the order has expired, then navigates back once the modal
 * closes.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.showModal
import uts.sdk.modules.DCloudUniModal.ShowModalOptions

object ExpiredOrderAction : () -> Unit {
	override fun invoke() {
		showModal(ShowModalOptions(title = "系统提示", content = "该订单已超时，请重新生成订单", showCancel = false, complete = fun(_) {
			navigateBack()
		}))
	}
}
