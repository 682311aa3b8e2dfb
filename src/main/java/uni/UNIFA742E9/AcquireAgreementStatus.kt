/*
 * Wraps the callback-style getPrivacySetting call so callers receive just the needAuthorization
 * flag on success, or the unchanged failure object through reject.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.extapi.getPrivacySetting
import uts.sdk.modules.DCloudUniPrivacy.GetPrivacySettingOptions

/**
 * 获取隐私协议状态
 * @param fulfill 回传是否需要授权隐私协议
 * @param reject 获取失败时回传错误
 */
val AcquireAgreementStatus = fun(fulfill: (res:Boolean) -> Unit, reject: (result:Any) -> Unit) {
    getPrivacySetting(
        GetPrivacySettingOptions(
            success = { result ->
                fulfill(result.needAuthorization)
            },
            fail = {err ->
                reject(err)
            }
        )
    )
}
