// Stand-in for the uni-app x host module DCloudUniNetwork: options, results and tasks of uni.request / downloadFile /
// uploadFile (run by io.dcloud.uniapp.extapi.request/downloadFile/uploadFile in stubs/io/dcloud/uniapp/extapi/Network.kt).
package uts.sdk.modules.DCloudUniNetwork

import io.dcloud.uniapp.extapi.UniError
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class RequestOptions<T>(
    var url: String,
    var data: Any? = null,
    var header: UTSJSONObject? = null,
    var method: String? = "GET",
    var timeout: Number? = null,
    var success: ((RequestSuccess<T>) -> Unit)? = null,
    var fail: ((RequestFail) -> Unit)? = null,
    var complete: ((Any) -> Unit)? = null,
)
/** data: the body parsed as JSON (UTSJSONObject / UTSArray / ...), or the text when it is not JSON. */
open class RequestSuccess<T>(var data: T, var statusCode: Number, var header: UTSJSONObject, var cookies: UTSArray<String> = UTSArray())
open class RequestFail(errCode: Number, errMsg: String) : UniError("uni-request", errCode, errMsg)
open class RequestTask(internal val abortFn: () -> Unit) {
    fun abort() = abortFn()
}

open class DownloadFileOptions(
    var url: String,
    var header: UTSJSONObject? = null,
    var filePath: String? = null,
    var timeout: Number? = null,
    var success: ((DownloadFileSuccess) -> Unit)? = null,
    var fail: ((DownloadFileFail) -> Unit)? = null,
    var complete: ((Any) -> Unit)? = null,
)
open class DownloadFileSuccess(var tempFilePath: String, var statusCode: Number)
open class DownloadFileFail(errCode: Number, errMsg: String) : UniError("uni-downloadFile", errCode, errMsg)
/** progress: whole per cent (0..100); -1 totals when the server sends no length. */
open class OnProgressDownloadResult(var progress: Number, var totalBytesWritten: Number, var totalBytesExpectedToWrite: Number)
open class DownloadTask(internal val abortFn: () -> Unit) {
    internal val progressListeners = ArrayList<(OnProgressDownloadResult) -> Unit>()
    fun abort() = abortFn()
    fun onProgressUpdate(callback: (OnProgressDownloadResult) -> Unit) { progressListeners.add(callback) }
}

open class UploadFileOptions(
    var url: String,
    var filePath: String? = null,
    var name: String? = null,
    var header: UTSJSONObject? = null,
    var formData: UTSJSONObject? = null,
    var timeout: Number? = null,
    var success: ((UploadFileSuccess) -> Unit)? = null,
    var fail: ((UploadFileFail) -> Unit)? = null,
    var complete: ((Any) -> Unit)? = null,
)
/** data: the response body text. */
open class UploadFileSuccess(var data: String, var statusCode: Number)
open class UploadFileFail(errCode: Number, errMsg: String) : UniError("uni-uploadFile", errCode, errMsg)
open class UploadTask(internal val abortFn: () -> Unit) {
    fun abort() = abortFn()
}
