// Stand-in for the kux-request plug-in (uts.sdk.modules.kuxRequest): an HTTP client over the host's uni.request with
// request / response / fail interceptors, and useUtils().sleep. Only what the app uses; written from its callers
// (RequestInterceptor, ResponseInterceptor, ResponseFailInterceptor, the request layer in
// uni/UNIFA742E9/RequestApi.kt, PrivacyAgree/RefuseAction).
package uts.sdk.modules.kuxRequest

import io.dcloud.uniapp.extapi.request as uni_request
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.setTimeout
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

/** One request: url (relative to the client's baseURL unless absolute), method, data, header, customData (free for interceptors). */
open class RequestConfig(
    var url: String = "",
    var method: String = "GET",
    var data: Any? = null,
    var header: UTSJSONObject? = null,
    var customData: Any? = null,
    var timeout: Number? = null,
)

class RequestInterceptors {
    internal val list = ArrayList<(RequestConfig) -> UTSPromise<RequestConfig>>()
    fun use(interceptor: (RequestConfig) -> UTSPromise<RequestConfig>) { list.add(interceptor) }
}

class ResponseInterceptors {
    internal var success: ((RequestSuccess<Any>) -> Any)? = null
    internal var fail: ((RequestFail, (Any) -> Unit) -> Unit)? = null
    /** [success]'s return value (a value, or a promise to adopt) is the request's result; [fail] settles a failed connection via reject (or not at all). */
    fun use(success: (RequestSuccess<Any>) -> Any, fail: ((RequestFail, (Any) -> Unit) -> Unit)? = null) {
        this.success = success
        this.fail = fail
    }
}

class Interceptors {
    val request = RequestInterceptors()
    val response = ResponseInterceptors()
}

class Request(var baseURL: String = "") {
    val interceptors = Interceptors()

    /** Runs the request interceptors in order, sends, then hands the answer to the response interceptor. */
    fun request(config: RequestConfig): UTSPromise<Any> {
        var p: UTSPromise<RequestConfig> = UTSPromise.resolve(config)
        @Suppress("UNCHECKED_CAST")
        for (i in interceptors.request.list) p = p.then(i) as UTSPromise<RequestConfig> // then adopts the returned promise
        return p.then(fun(cfg: RequestConfig): Any {
            return UTSPromise<Any>(fun(resolve: (Any) -> Unit, reject: (Any?) -> Unit) {
                val url = if (cfg.url.startsWith("http://") || cfg.url.startsWith("https://")) cfg.url else baseURL + cfg.url
                uni_request(RequestOptions<Any>(url = url, data = cfg.data, header = cfg.header, method = cfg.method, timeout = cfg.timeout,
                    success = fun(res: RequestSuccess<Any>) {
                        val handle = interceptors.response.success
                        try {
                            resolve(if (handle == null) res else handle(res))
                        } catch (e: Throwable) {
                            reject(e)
                        }
                    },
                    fail = fun(err: RequestFail) {
                        val handle = interceptors.response.fail
                        if (handle == null) reject(err) else handle(err) { reject(it) }
                    }))
            })
        })
    }

    fun get(url: String, data: Any? = null, customData: Any? = null): UTSPromise<Any> = request(RequestConfig(url, "GET", data, null, customData))
    fun post(url: String, data: Any? = null, customData: Any? = null): UTSPromise<Any> = request(RequestConfig(url, "POST", data, null, customData))
    fun put(url: String, data: Any? = null, customData: Any? = null): UTSPromise<Any> = request(RequestConfig(url, "PUT", data, null, customData))
    fun delete(url: String, data: Any? = null, customData: Any? = null): UTSPromise<Any> = request(RequestConfig(url, "DELETE", data, null, customData))
}

class KuxUtils {
    /** Resolves after [ms] on the main Looper's clock. */
    fun sleep(ms: Number): UTSPromise<Unit> = UTSPromise(fun(resolve: (Unit) -> Unit) { setTimeout({ resolve(Unit) }, ms) })
}

fun useUtils(): KuxUtils = KuxUtils()
