// Stand-in for the uni-app x host module DCloudUniPayment: options and results of uni.requestPayment (see
// extapi/Payment.kt for the billing stand-in behind it).
package uts.sdk.modules.DCloudUniPayment

import io.dcloud.uniapp.extapi.IUniError
import io.dcloud.uniapp.extapi.UniError

open class RequestPaymentOptions(
    var provider: String,
    var orderInfo: String,
    var success: ((RequestPaymentSuccess) -> Unit)? = null,
    var fail: ((IRequestPaymentFail) -> Unit)? = null,
    var complete: ((Any) -> Unit)? = null,
)

open class RequestPaymentSuccess(var data: Any? = null)

interface IRequestPaymentFail : IUniError

open class RequestPaymentFail(errCode: Number, errMsg: String) : UniError("uni-requestPayment", errCode, errMsg), IRequestPaymentFail
