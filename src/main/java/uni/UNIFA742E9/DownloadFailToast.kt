/*
 * Used as a download-failure callback, it shows a toast with an error icon and a fixed title, and
 * it ignores the error it receives.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.extapi.showToast as uni_showToast
import uts.sdk.modules.DCloudUniNetwork.DownloadFileFail
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

internal object DownloadFailToast : (DownloadFileFail) -> Unit {
	override fun invoke(err: DownloadFileFail) {
		uni_showToast(ShowToastOptions(title = "下载失败", icon = "error"));
	}
}
