/*
 * Shows the prompt to sign the heating contract before paying, and confirming hands off to
 * SignContractModalCallback.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.extapi.showModal
import uts.sdk.modules.DCloudUniModal.ShowModalOptions

object SignContractAction: () -> Unit {
    override fun invoke() {
        showModal(
            ShowModalOptions(
              title = "签订取暖合同",
              content = "请签订取暖合同后缴费",
              confirmText = "去签订",
              success = SignContractModalCallback
            )
          )
    }
}
