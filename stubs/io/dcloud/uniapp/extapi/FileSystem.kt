// Stand-in for the uni-app x host's uni.getFileSystemManager (io.dcloud.uniapp.extapi): access, unlink and readFile on
// real files. Paths are absolute (USER_DATA_PATH/..., downloaded files) or "file://..."; other paths are taken relative
// to the app's files dir. Results go to the callbacks later on the main Looper, as the host's async calls do.
package io.dcloud.uniapp.extapi

import android.os.Handler
import android.os.Looper
import io.dcloud.uniapp.vue.VueRenderer
import io.dcloud.uniapp.vue.invokeHandler
import io.dcloud.uts.UTSAndroid
import java.io.File
import java.io.IOException
import java.nio.charset.Charset
import uts.sdk.modules.DCloudUniFileSystemManager.AccessOptions
import uts.sdk.modules.DCloudUniFileSystemManager.FileManagerSuccessResult
import uts.sdk.modules.DCloudUniFileSystemManager.FileSystemManager
import uts.sdk.modules.DCloudUniFileSystemManager.FileSystemManagerFail
import uts.sdk.modules.DCloudUniFileSystemManager.IFileSystemManagerFail
import uts.sdk.modules.DCloudUniFileSystemManager.ReadFileOptions
import uts.sdk.modules.DCloudUniFileSystemManager.ReadFileSuccessResult
import uts.sdk.modules.DCloudUniFileSystemManager.UnLinkOptions

fun getFileSystemManager(): FileSystemManager = HostFileSystemManager

private object HostFileSystemManager : FileSystemManager {
    private fun file(path: String): File {
        val p = path.removePrefix("file://")
        if (File(p).isAbsolute) return File(p)
        return File(UTSAndroid.getAppContext()?.filesDir ?: File(System.getProperty("java.io.tmpdir")), p)
    }

    private fun fail(api: String, path: String, why: String): IFileSystemManagerFail =
        FileSystemManagerFail(if (why == "no such file or directory") 1300002 else 1300201, "$api:fail $why, $api '$path'")

    /** Runs [work] now; its outcome goes to success or fail, then complete, on the main Looper. */
    private fun call(success: Any?, fail: Any?, complete: Any?, work: () -> Any) {
        val outcome = work()
        Handler(Looper.getMainLooper()).post {
            VueRenderer.batch {
                invokeHandler(if (outcome is IFileSystemManagerFail) fail else success, outcome)
                invokeHandler(complete, outcome)
            }
        }
    }

    override fun access(options: AccessOptions) = call(options.success, options.fail, options.complete) {
        if (file(options.path).exists()) FileManagerSuccessResult("access:ok") else fail("access", options.path, "no such file or directory")
    }

    override fun unlink(options: UnLinkOptions) = call(options.success, options.fail, options.complete) {
        val f = file(options.filePath)
        when {
            !f.exists() -> fail("unlink", options.filePath, "no such file or directory")
            f.isDirectory -> fail("unlink", options.filePath, "operation not permitted")
            !f.delete() -> fail("unlink", options.filePath, "permission denied")
            else -> FileManagerSuccessResult("unlink:ok")
        }
    }

    override fun readFile(options: ReadFileOptions) = call(options.success, options.fail, options.complete) {
        val f = file(options.filePath)
        if (!f.isFile) return@call fail("readFile", options.filePath, if (f.exists()) "illegal operation on a directory" else "no such file or directory")
        try {
            val bytes = f.readBytes()
            val enc = options.encoding
            ReadFileSuccessResult(when {
                enc == null -> bytes
                enc.lowercase() == "base64" -> java.util.Base64.getEncoder().encodeToString(bytes)
                else -> String(bytes, Charset.forName(enc))
            })
        } catch (e: IOException) {
            fail("readFile", options.filePath, e.message ?: e.toString())
        }
    }
}
