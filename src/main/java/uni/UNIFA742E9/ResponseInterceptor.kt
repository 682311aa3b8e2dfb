/*
 * Checks each successful response. It hides the loading indicator and reports the HTTP status and
 * the body code to httpStatus and ruoYiStatus. It then rejects on a status other than 200 or on a
 * code not in ignoreCode, and otherwise returns the parsed body.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

internal object ResponseInterceptor : (RequestSuccess<Any>) -> Any {
  override fun invoke(res: RequestSuccess<Any>): Any {
    uni_hideLoading();
    httpStatus(res.statusCode);
    val json = res.data as UTSJSONObject;
    ruoYiStatus(json["code"] as Number, json.getString("msg", "未知错误"));
    if (!numberEquals(res.statusCode, 200)) {
      return UTSPromise.reject(UTSError("出错啦"));
    }
    if (!ignoreCode.includes(json.getNumber("code")!!)) {
      return UTSPromise.reject(UTSError(json.getString("msg", "未知错误")));
    }
    return json;
  }
}
