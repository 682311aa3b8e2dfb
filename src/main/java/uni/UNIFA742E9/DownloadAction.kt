/*
 * Downloads a row's PDF into the app's user data directory, refusing names with a parent-directory
 * segment and files that already exist there. It awaits the injected existence check, which
 * rejects when the file is present, then starts a download sending the given header. Fail,
 * complete and success handlers are passed along; the success handler receives the insert callback
 * and the row.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.extapi.downloadFile
import io.dcloud.uniapp.extapi.env
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise

import uts.sdk.modules.DCloudUniNetwork.DownloadFileOptions
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

class DownloadAction(private val fileAccess: ((String) -> UTSPromise<Any>), private val header: UTSJSONObject, private val insert: ((String, String) -> Unit)) : (RowInterface2) -> UTSPromise<Unit> {
    override fun invoke(data: RowInterface2): UTSPromise<Unit> {
        return wrapUTSPromise {
            if (!staysInsideBase(data.pdfName)) {
                showToast(ShowToastOptions(title = "文件名无效", icon = "none"))
                return@wrapUTSPromise Unit
            }
            var filePath = env.USER_DATA_PATH + "/" + data.pdfName
            try{
                // A rejection here means the file already exists, so the download is skipped.
                await(fileAccess(filePath))
            }catch (e: UTSError){
                showToast(ShowToastOptions(title = "请勿重复下载", icon = "none"))
                return@wrapUTSPromise Unit
            }
            var fileUrl = app.globalData.BASE_URL + "/common/download?fileName=" + data.pdfDownPath + "&delete=false"
            showLoading(ShowLoadingOptions(title = "正在下载"))
            // The promise resolves once the request is started, without waiting for the download
            // to finish.
            downloadFile(
                DownloadFileOptions(url = fileUrl, header = header, fail = DownloadFailToast, filePath = filePath, complete = HideLoadingHandler, success = DownloadSuccessHandler(insert, data))
            )
            Unit
        }!!;
    }

    private fun staysInsideBase(name: String): Boolean {
        // Example: "a/../b.pdf" splits into a, .., b.pdf and is refused; "..b.pdf" passes because
        // only whole segments are compared.
        return name.split('/', '\\').none { it == ".." }
    }
}
