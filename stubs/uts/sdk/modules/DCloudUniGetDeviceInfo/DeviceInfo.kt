// Stand-in for the uni-app x host module DCloudUniGetDeviceInfo: options and result of getDeviceInfo.
package uts.sdk.modules.DCloudUniGetDeviceInfo

import io.dcloud.uts.UTSArray

open class GetDeviceInfoOptions(var filter: UTSArray<String>? = null)

open class GetDeviceInfoResult(
    var brand: String? = null,
    var deviceBrand: String? = null,
    var model: String? = null,
    var deviceModel: String? = null,
    var osName: String? = null,
    var platform: String? = null,
    var system: String? = null,
    var deviceType: String? = "phone",
)
