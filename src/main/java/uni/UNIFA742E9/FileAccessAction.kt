/*
 * Turns the file system access check into a promise with inverted meaning, so callers can await it
 * as a guard that throws when the path exists.
 */
package uni.UNIFA742E9

import io.dcloud.uts.UTSPromise

import uts.sdk.modules.DCloudUniFileSystemManager.AccessOptions
import uts.sdk.modules.DCloudUniFileSystemManager.FileSystemManager
import uts.sdk.modules.DCloudUniFileSystemManager.IFileSystemManagerFail

class FileAccessAction(private val fs: FileSystemManager) : (String) -> UTSPromise<Any> {
    override fun invoke(path: String): UTSPromise<Any> {
        // An existing file rejects the promise, a missing one fulfills it
        return UTSPromise(fun(fulfill: (v: Any) -> Unit, reject: (err: Any) -> Unit) {
            fs.access(AccessOptions(path = path, success = fun(res){
                reject(res)
            }, fail = fun(err: IFileSystemManagerFail){
                // The failure details become the fulfilled value, which callers do not use.
                fulfill(err)
            }))
        })
    }
}
