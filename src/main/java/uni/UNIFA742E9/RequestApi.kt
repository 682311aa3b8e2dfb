/*
 * Wraps one shared HTTP client whose interceptors set the headers and a loader before each call,
 * then check the HTTP status and after it the RuoYi body code. httpStatus and ruoYiStatus tell the
 * user about that check: ResponseInterceptor calls both on every response before it decides
 * whether to reject. Each remaining function maps one endpoint to a method, a payload and the
 * loading flag. It returns the interceptor's promise, which resolves to the parsed body only for
 * HTTP 200 with a code in ignoreCode.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.extapi.reLaunch as uni_reLaunch
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.numberEquals
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.kuxRequest.Request

// The app's request layer: one kux-request client over the RuoYi server, one function a path.
// Every call names its customData: true shows the loading indicator while it runs (RequestInterceptor).

/** RuoYi body codes that count as success; 601 (an unpaid order of the kind exists) goes to the pay pages, which show it. */
val ignoreCode: UTSArray<Number> = utsArrayOf(200, 601)

/**
 * The client is built on the first request, so getApp().globalData.BASE_URL must be set by then,
 * and later changes to it are not seen. The interceptors are attached once, inside also, before
 * any call can run.
 */
val http: Request by lazy {
    Request(getApp().globalData.BASE_URL).also {
        it.interceptors.request.use(RequestInterceptor)
        it.interceptors.response.use(ResponseInterceptor, ResponseFailInterceptor)
    }
}

/** HTTP errors the user is told about; 200 says nothing. */
fun httpStatus(statusCode: Number) {
    if (numberEquals(statusCode, 200)) return
    // The status is truncated to an Int. For example, 418 falls to the last branch and shows
    // 网络错误(418), while 503 shares the unavailable message with 502 and 504.
    val title = when (statusCode.toInt()) {
        401 -> "未授权，请重新登录"
        403 -> "拒绝访问"
        404 -> "请求地址不存在"
        500 -> "服务器内部错误"
        502, 503, 504 -> "服务暂不可用"
        else -> "网络错误(" + statusCode.toInt() + ")"
    }
    uni_showToast(ShowToastOptions(title = title, icon = "none"))
}

/** RuoYi body codes: 401 (login expired) clears both stores and goes to the login page; other failures toast msg. */
fun ruoYiStatus(code: Number, msg: String) {
    // ResponseInterceptor calls this even for non-200 HTTP responses, so a body code of 401 logs
    // the user out whatever the HTTP status. Codes 200 and 601 return here silently.
    if (ignoreCode.includes(code)) return
    if (numberEquals(code, 401)) {
        // Both stores are emptied before reLaunch, so requests made from the login page carry no
        // old token or room ids in their headers.
        userRoomMutations.clearAll()
        userLoginMutations.clearAll()
        uni_reLaunch(ReLaunchOptions("/pages/login/loginIndex/index"))
        return
    }
    // msg comes from ResponseInterceptor, which defaults it to 未知错误, so a body without msg shows
    // that text.
    uni_showToast(ShowToastOptions(title = msg, icon = "none"))
}

/**
 * Builds a query or body object from pairs. A null value stays as a key holding null, which
 * acquireCodeRequest may pass for phone.
 */
private fun query(vararg pairs: Pair<String, Any?>): UTSJSONObject = UTSJSONObject(utsMapOf(*pairs))

fun userLoginRequest(data: Any): UTSPromise<Any> = http.post("/login", data, true)
fun acquirePermissionsRequest(): UTSPromise<Any> = http.get("/getInfo", null, false)
fun acquireUserInfoRequest(): UTSPromise<Any> = http.get("/system/user/profile", null, false)
fun inquireBindingRoomRequest(): UTSPromise<Any> = http.get("/app/room/list", null, false)
fun untieRoomRequest(): UTSPromise<Any> = http.delete("/app/room", null, true)
fun acquireAppVersionRequest(data: Any): UTSPromise<Any> = http.get("/app/version", data, false)
fun inquireUseInfoRequest(): UTSPromise<Any> = http.get("/app/room/useInfo", null, false)
fun acquireAfficheRowRequest(): UTSPromise<Any> = http.get("/system/notice/list", null, false)
/**
 * noticeId is appended in its string form; for example, 12 gives /system/notice/12.
 */
fun acquireAfficheInfoRequest(noticeId: Any): UTSPromise<Any> = http.get("/system/notice/" + noticeId, null, true)
fun acquireChargeRequest(data: Any): UTSPromise<Any> = http.get("/app/charge", data, false)
fun acquireRoomPredictDosRequest(): UTSPromise<Any> = http.get("/app/charge/predict", null, false)
fun acquireCodeRequest(phone: Any?): UTSPromise<Any> = http.get("/app/sms/code", query("phone" to phone), true)
fun signInAccountRequest(data: Any): UTSPromise<Any> = http.post("/register", data, true)
fun alterPasswordRequest(data: Any): UTSPromise<Any> = http.put("/system/user/profile/updatePwd", data, true)
fun alterUserInfoRequest(data: Any): UTSPromise<Any> = http.put("/system/user/profile", data, true)
fun logoutAccountRequest(data: Any): UTSPromise<Any> = http.post("/app/user/cancel", data, true)
fun acquireEmailCodeRequest(data: Any): UTSPromise<Any> = http.get("/app/email/code", data, true)
fun bindEmailRequest(data: Any): UTSPromise<Any> = http.put("/app/user/email", data, true)
fun bindRoomRequest(data: Any): UTSPromise<Any> = http.post("/app/room", data, true)
fun inquireRoomSimpleRequest(data: Any): UTSPromise<Any> = http.get("/app/room/simple", data, true)
fun inquireUserIsRoomHostRequest(): UTSPromise<Any> = http.get("/app/room/role", null, false)
fun acquireImpowerBindRoomQrCodeRequest(): UTSPromise<Any> = http.get("/app/impower/qrcode", null, false)
/**
 * The flag is false, so repeated polling shows no loading indicator.
 */
fun pollingQrCodeStateRequest(data: Any): UTSPromise<Any> = http.get("/app/impower/qrcode/state", data, false)
fun acquireImpowerRoomRequest(): UTSPromise<Any> = http.get("/app/impower/list", null, false)
fun relieveImpowerBindRoomRequest(data: Any): UTSPromise<Any> = http.delete("/app/impower", data, true)
fun scanBindRoomQrCodeRequest(data: Any): UTSPromise<Any> = http.post("/app/impower/scan", data, true)
fun acquireExpenseChartDataRequest(data: Any): UTSPromise<Any> = http.get("/app/expense/chart", data, false)
fun acquireLadderRequest(data: Any): UTSPromise<Any> = http.get("/app/expense/ladder", data, false)
fun acquireExpenseDetailRequest(data: Any): UTSPromise<Any> = http.get("/app/expense/detail", data, false)
fun acquirePayBearRequest(data: Any): UTSPromise<Any> = http.get("/app/pay/bear", data, false)
fun acquirePayChartRequest(data: Any): UTSPromise<Any> = http.get("/app/pay/chart", data, false)
fun acquireReplaceTableRecordRequest(data: Any): UTSPromise<Any> = http.get("/app/meter/replace", data, false)
fun acquireOrderRowRequest(data: Any): UTSPromise<Any> = http.get("/app/order/list", data, false)
/**
 * Stringifying and then trimming quotes turns a string id "a1" into a1 and a number 7 into 7
 * before the id joins the path.
 */
fun abolishOrderRequest(id: Any): UTSPromise<Any> = http.put("/app/order/cancel/" + JSON.stringify(id).trim('"'), null, true)
fun applicationRequest(data: Any): UTSPromise<Any> = http.put("/app/order/invoice", data, true)
fun placeOrderRequest(data: Any): UTSPromise<Any> = http.post("/app/order", data, true)
fun userPaymentRequest(data: Any): UTSPromise<Any> = http.post("/app/pay", data, true)
fun userInsidePaymentRequest(data: Any): UTSPromise<Any> = http.post("/app/pay/inside", data, true)
fun inquireContractRequest(data: Any): UTSPromise<Any> = http.get("/app/contract/list", data, false)
fun inquireInvoiceRequest(): UTSPromise<Any> = http.get("/app/invoice/list", null, false)
fun inquireDetailRequest(data: Any): UTSPromise<Any> = http.get("/app/fees/detail", data, false)
fun inquireEstateRequest(): UTSPromise<Any> = http.get("/app/estate", null, false)
fun inquireIsStopRequest(): UTSPromise<Any> = http.get("/app/warm/stop", null, false)
fun inquireWarmRequest(data: Any): UTSPromise<Any> = http.get("/app/warm", data, true)
fun verdictRoomSignContract(data: Any): UTSPromise<Any> = http.get("/app/contract/verdict", data, false)
