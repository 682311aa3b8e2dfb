/*
 * Fetches the permission list asynchronously, stores the response's "data" string array through
 * userLoginMutations.setPermission, and resolves with the full response object.
 */
package uni.UNIFA742E9

import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.wrapUTSPromise

object AcquirePermissionAction: (Any) -> UTSPromise<Any> {
	override fun invoke(_data: Any): UTSPromise<Any>{
		return wrapUTSPromise (suspend w@{
			
			try {
				val resPromise = acquirePermissionsRequest()
				val res:UTSJSONObject = await(resPromise) as UTSJSONObject
				userLoginMutations.setPermission(res.getArray<String>("data"))
				return@w res
				
			} catch(e: UTSError){ 
				console.log(e,"获取权限错误")
				// Logs the error and rethrows it with only its message, so the returned promise
				// rejects.
				throw UTSError(e.message)
			}
		})
	}
}
