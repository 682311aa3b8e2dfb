// Stand-in for the uni-app x host module DCloudUniPrivacy: options and results of getPrivacySetting and of the
// privacy-authorization change listener.
package uts.sdk.modules.DCloudUniPrivacy

open class GetPrivacySettingSuccessResult(var needAuthorization: Boolean, var errMsg: String = "getPrivacySetting:ok")
open class PrivacyChangeResult(var needAuthorization: Boolean)

open class GetPrivacySettingOptions(
    var success: ((GetPrivacySettingSuccessResult) -> Unit)? = null,
    var fail: ((Any) -> Unit)? = null,
    var complete: ((Any) -> Unit)? = null,
)
