/*
 * Fills an app-version holder from the installed app info and then from a remote version request,
 * with every version shown as "V " plus a version string.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.extapi.getAppBaseInfo
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await
import io.dcloud.uts.utsArrayOf
import uts.sdk.modules.DCloudUniGetAppBaseInfo.GetAppBaseInfoOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

suspend fun loadAppVersion(appVersion: AppVersionInterface) {
    val appBasicInfo = getAppBaseInfo(GetAppBaseInfoOptions(utsArrayOf("appVersion", "appWgtVersion")))
    // Both fields start from the installed version, so a failed request leaves them equal; for
    // example, installed 1.2.0 gives "V 1.2.0" for both.
    appVersion.currentVersion = "V " + appBasicInfo.appVersion
    appVersion.newVersion = "V " + appBasicInfo.appVersion
    try {
        val res = acquireAppVersionRequest(object : UTSJSONObject() {
            var app = "用户端app"
        }).await() as UTSJSONObject
        // When data.edition is missing, the installed version is the default, so newVersion
        // matches currentVersion.
        appVersion.newVersion = "V " + res.getString("data.edition", appBasicInfo.appVersion as String)
    } catch (e: UTSError) {
        showToast(
            ShowToastOptions(
                title = "获取版本号错误",
                icon = "error"
            )
        )
    }
}
