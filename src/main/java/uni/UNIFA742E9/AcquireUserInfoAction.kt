/*
 * Fetches user info asynchronously, stores the response's "data" field as a UserInterface through
 * userLoginMutations.setUserInfo, and resolves with the full response object.
 */
package uni.UNIFA742E9

import io.dcloud.uts.JSON
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.wrapUTSPromise

object AcquireUserInfoAction: () -> UTSPromise<Any> {
	override fun invoke(): UTSPromise<Any>{
		return wrapUTSPromise (suspend w@{
			
			try {
				val resPromise = acquireUserInfoRequest()
				val res:UTSJSONObject = await(resPromise) as UTSJSONObject
				// Turning the field into JSON text and parsing it back produces a typed
				// UserInterface from the untyped value.
				userLoginMutations.setUserInfo(JSON.parse<UserInterface>(JSON.stringify(res["data"]))!!)
				return@w res
			} catch(e: UTSError){
				console.log(e,"获取用户信息错误")
				throw UTSError(e.message)
			}
		})
	}
}
