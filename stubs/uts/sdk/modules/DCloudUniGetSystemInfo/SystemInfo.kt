// Stand-in for the uni-app x host module DCloudUniGetSystemInfo: result of getSystemInfoSync.
package uts.sdk.modules.DCloudUniGetSystemInfo

open class GetSystemInfoResult(
    var brand: String,
    var deviceBrand: String,
    var model: String,
    var osName: String,
    var osVersion: String,
    var platform: String,
    var appVersion: String,
    var screenWidth: Number,
    var screenHeight: Number,
    var windowWidth: Number,
    var windowHeight: Number,
    var pixelRatio: Number,
    var statusBarHeight: Number,
    var osTheme: String? = "light",
)
