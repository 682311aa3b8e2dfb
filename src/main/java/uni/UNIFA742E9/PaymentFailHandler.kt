/*
 * Payment failure callback: it only logs the error and does not navigate or retry.
 */
package uni.UNIFA742E9

import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniPayment.IRequestPaymentFail

object PaymentFailHandler : Function1<IRequestPaymentFail, Unit> {
	override fun invoke(err: IRequestPaymentFail) {
		console.log("支付失败", err)
	}
}
