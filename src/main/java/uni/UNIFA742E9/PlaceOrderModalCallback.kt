/*
 * Handles the unpaid-order modal. On confirm it opens the order list, filtered by the stored pay
 * type and pending status, and on cancel it does nothing.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import uts.sdk.modules.DCloudUniModal.UniShowModalResult

open class PlaceOrderModalCallback (

private val paymentParam: PaymentParamInterface1

): (UniShowModalResult) -> Unit {
    override fun invoke(res:UniShowModalResult) {
         if (res.cancel) {
              return
            }
            navigateTo(
              NavigateToOptions(
                url = "/pages/collect/collectOrder/index?mold=${paymentParam.paytypes}&status=待支付"
              )
            )
    }
}
