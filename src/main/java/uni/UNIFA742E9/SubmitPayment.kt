/*
 * Pays an order in one of two ways, chosen by `shouldamount`. A positive amount creates a payment
 * order and hands it to the platform payment API. Any other amount goes through the internal
 * payment request and then opens the success page.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.requestPayment
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.parseFloat

import uts.sdk.modules.DCloudUniPayment.RequestPaymentOptions

internal suspend fun submitPayment(actions: Ref<String>, param: ParamsInterface) {
    // While a request is in flight the state is "pause"; each failure path below restores "play".
    actions.value = "pause";
    // A non-null `param.data` is required here. For example, "0.00" parses to 0 and takes the
    // internal path below.
    if (parseFloat((param.data!!.shouldamount)!!) > 0) {
        // 支付订单
        var res_order_id = try {
            userPaymentRequest(PaymentParams(param)).await();
        } catch (e: UTSError) {
            actions.value = "play";
            return;
        }
        var res_order: UTSJSONObject;
        try {
            // A response that is not a JSON object ends the attempt in the same way as a failed
            // request.
            res_order = res_order_id as UTSJSONObject;
        } catch (err: Exception) {
            actions.value = "play";
            return;
        }
        // 支付宝传递 data.body，其他传递 data 的 JSON
        var paymentData = if (param.payModl == "alipay") {
            (res_order.getString("data.body"))!!;
        } else {
            JSON.stringify(res_order.getJSON("data")!!);
        }

        try {
            // `payModl` names the provider. On this path `actions` stays "pause", and the outcome
            // is left to the success and fail handlers.
            requestPayment(RequestPaymentOptions(param.payModl, paymentData, PaymentSuccessHandler(param), PaymentFailHandler));
        } catch (e: UTSError) {
            console.log(e);
        }
        return;
    }

    // 金额不大于0的订单走内部支付
    try {
        var res_order = userInsidePaymentRequest(PaymentResult(param)).await();
        console.log(res_order);
        // The amount is passed to the success page as its `balance` query parameter.
        uni_navigateTo(NavigateToOptions(url = "/pages/collect/collectSuccess/index?balance=" + param.data?.shouldamount));
    } catch (e: UTSError) {
        actions.value = "play";
        return;
    }
    return;
}
