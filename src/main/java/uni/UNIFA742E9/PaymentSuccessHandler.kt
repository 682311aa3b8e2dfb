/*
 * Payment success callback: it logs the result and opens the collect-success page with the order's
 * due amount.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniPayment.RequestPaymentSuccess

class PaymentSuccessHandler(private val param: ParamsInterface) : Function1<RequestPaymentSuccess, Unit> {
	override fun invoke(res: RequestPaymentSuccess) {
		console.log(
			"支付成功",
			res
		)
		// The amount is concatenated into the URL unencoded, and a null data or amount becomes the
		// text null.
		navigateTo(NavigateToOptions(url = "/pages/collect/collectSuccess/index?balance=" + param.data?.shouldamount))
	}
}
