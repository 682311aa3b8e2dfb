// Stand-in for the uni-app x host module DCloudUniInstallApk: options of uni.installApk (see extapi/Network.kt).
package uts.sdk.modules.DCloudUniInstallApk

open class InstallApkOptions(
    var filePath: String,
    var success: ((Any) -> Unit)? = null,
    var fail: ((Any) -> Unit)? = null,
    var complete: ((Any) -> Unit)? = null,
)
