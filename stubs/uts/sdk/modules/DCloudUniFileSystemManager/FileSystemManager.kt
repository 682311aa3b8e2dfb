// Stand-in for the uni-app x host module DCloudUniFileSystemManager: the file manager type and the options/results of
// the calls the app makes (access, unlink, readFile); run by io.dcloud.uniapp.extapi.getFileSystemManager
// (stubs/io/dcloud/uniapp/extapi/FileSystem.kt).
package uts.sdk.modules.DCloudUniFileSystemManager

import io.dcloud.uniapp.extapi.IUniError
import io.dcloud.uniapp.extapi.UniError

interface FileSystemManager {
    fun access(options: AccessOptions)
    fun unlink(options: UnLinkOptions)
    fun readFile(options: ReadFileOptions)
}

open class AccessOptions(
    var path: String,
    var success: ((FileManagerSuccessResult) -> Unit)? = null,
    var fail: ((IFileSystemManagerFail) -> Unit)? = null,
    var complete: ((Any) -> Unit)? = null,
)
open class UnLinkOptions(
    var filePath: String,
    var success: ((FileManagerSuccessResult) -> Unit)? = null,
    var fail: ((IFileSystemManagerFail) -> Unit)? = null,
    var complete: ((Any) -> Unit)? = null,
)
/** encoding: "base64", or a charset name ("utf-8" ...); null gives the bytes (ByteArray). */
open class ReadFileOptions(
    var encoding: String? = null,
    var filePath: String,
    var success: ((ReadFileSuccessResult) -> Unit)? = null,
    var fail: ((IFileSystemManagerFail) -> Unit)? = null,
    var complete: ((Any) -> Unit)? = null,
)
open class FileManagerSuccessResult(var errMsg: String)
open class ReadFileSuccessResult(var data: Any)
interface IFileSystemManagerFail : IUniError
open class FileSystemManagerFail(errCode: Number, errMsg: String) : UniError("uni-fileSystemManager", errCode, errMsg), IFileSystemManagerFail
