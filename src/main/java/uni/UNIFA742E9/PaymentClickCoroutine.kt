/*
 * Handles the payment tap with two requests that run one after the other. The contract check runs
 * first and may hand off to signContract, and only after it passes is an order placed from
 * paymentParam. A code of 200 opens the collect page with the order data, and any other code opens
 * a modal whose confirm leads to the pending orders through PaymentClickModalCallback.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniModal.ShowModalOptions

@Suppress("USELESS_CAST", "UNNECESSARY_NOT_NULL_ASSERTION")
internal suspend fun paymentClickCoroutine(signContract: () -> Unit, paymentParam: PaymentParamInterface2): Unit {
    try {
        val res2 = verdictRoomSignContract(PaymentClickData()).await()
        // Contract not signed yet: start signing instead of placing the order
        if ((res2 as UTSJSONObject).getString("msg") == "未签订") {
            signContract.invoke()
            return
        }
        val res1 = placeOrderRequest(paymentParam).await()
        // Every code other than 200 is treated as an unpaid order that already exists for this
        // category.
        if (numberEquals((res1 as UTSJSONObject).getNumber("code")!!, 200)) {
            // The order "data" is JSON-serialised and encoded into the query string.
            navigateTo(NavigateToOptions(url = "/pages/collect/collectIndex/index?data=" + encodeURIComponent(JSON.stringify(res1.get("data")))))
        }
         else {
            showModal(ShowModalOptions(title = "存在未支付订单", content = "该缴费类目存在未支付订单，请前往订单中心处理", success = PaymentClickModalCallback))
        }
    }
     catch (err: UTSError) {
        // Errors are only logged, so the user sees no message when either request fails.
        console.log(err, "获取订单错误")
    }
}
