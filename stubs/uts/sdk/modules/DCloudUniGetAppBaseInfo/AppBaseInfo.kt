// Stand-in for the uni-app x host module DCloudUniGetAppBaseInfo: options and result of getAppBaseInfo.
package uts.sdk.modules.DCloudUniGetAppBaseInfo

import io.dcloud.uts.UTSArray

open class GetAppBaseInfoOptions(var filter: UTSArray<String> = UTSArray())

open class GetAppBaseInfoResult(
    var appId: String? = null,
    var appName: String? = null,
    var appVersion: String? = null,
    var appVersionCode: String? = null,
    var appLanguage: String? = "zh-Hans",
    var appTheme: String? = "light",
)
