/*
 * Responds to the unpaid-order modal: cancel does nothing, and confirm opens the collect order
 * page with a fixed query for the property fee category and the pending-payment status.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import uts.sdk.modules.DCloudUniModal.UniShowModalResult

@Suppress("USELESS_CAST", "UNNECESSARY_NOT_NULL_ASSERTION")
internal object PaymentClickModalCallback: Function1<UniShowModalResult, Unit>{
    override operator fun invoke(res: UniShowModalResult): Unit {
        if (res.cancel) {
            return
        }
         else {
            navigateTo(NavigateToOptions(url = "/pages/collect/collectOrder/index?mold=物业费&status=待支付"))
        }
    }
}
