// Stand-in for the payment providers behind uni.requestPayment (Alipay, WeChat Pay): a billing service is not
// rebuilt here. Every payment answers unpaid, the way one the user cancels in the provider's app does (fail).
// Only a test's own call to Billing.answerNextPaid() makes the next payment go through: the provider then tells
// the merchant's server (the notify_url in the order info, as providers do) and answers success.
package io.dcloud.uniapp.extapi

import io.dcloud.uniapp.vue.invokeHandler
import uts.sdk.modules.DCloudUniPayment.RequestPaymentFail
import uts.sdk.modules.DCloudUniPayment.RequestPaymentOptions
import uts.sdk.modules.DCloudUniPayment.RequestPaymentSuccess
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLDecoder

object Billing {
    private var paidOnce = false

    /** For a test: the next payment goes through. */
    fun answerNextPaid() { paidOnce = true }

    internal fun takePaid(): Boolean = paidOnce.also { paidOnce = false }

    /** Tells the merchant's server named in [orderInfo] that the payment went through. */
    internal fun notifyMerchant(orderInfo: String) {
        val url = Regex("notify_url[\"=:]+\"?([^&\"]+)").find(orderInfo)?.groupValues?.get(1) ?: return
        val c = URL(URLDecoder.decode(url, "UTF-8") + "&transactionid=" + System.currentTimeMillis()).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.responseCode
        c.disconnect()
    }
}

fun requestPayment(options: RequestPaymentOptions) {
    val result: Any = if (Billing.takePaid()) {
        Billing.notifyMerchant(options.orderInfo)
        RequestPaymentSuccess().also { r -> options.success?.let { invokeHandler(it, r) } }
    } else {
        RequestPaymentFail(700601, "requestPayment:fail 用户取消支付").also { e -> options.fail?.let { invokeHandler(it, e) } }
    }
    options.complete?.let { invokeHandler(it, result) }
}
