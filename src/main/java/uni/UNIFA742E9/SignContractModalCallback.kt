/*
 * Reacts to the sign-contract prompt: cancel closes it silently, and confirm opens the signing
 * page with the heating contract name.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import uts.sdk.modules.DCloudUniModal.UniShowModalResult

object  SignContractModalCallback: (UniShowModalResult) -> Unit {
    override fun invoke(res:UniShowModalResult) {
        if (res.cancel) {
              return
            }
    navigateTo(
            NavigateToOptions(
              url = "/pages/file/fileSign/index?name=签订取暖合同"
            )
          )
    }
}
