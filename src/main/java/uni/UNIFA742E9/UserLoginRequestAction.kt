/*
 * Sends a login request with the given data and resolves with the raw response, storing its token
 * only when the response code equals 200.
 */
package uni.UNIFA742E9

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.numberEquals
import io.dcloud.uts.wrapUTSPromise

object UserLoginRequestAction: (Any) -> UTSPromise<Any> {
	override fun invoke(data: Any): UTSPromise<Any>{
		return wrapUTSPromise (suspend w@{
			val resPromise = userLoginRequest(data);
			val res:UTSJSONObject = await(resPromise) as UTSJSONObject
			// Any other code leaves the stored token unchanged.
			if (numberEquals(res["code"], 200)) {
				userLoginMutations.setToken(res["token"] as String)
			}
			return@w res
		})
	}
}
