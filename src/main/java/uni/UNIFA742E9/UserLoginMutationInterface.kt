/*
 * Bundles four login-state callbacks into one object: setting the token, setting the permission
 * list, setting user info, and clearAll. Each field stays reassignable after construction, and
 * setPermission accepts null.
 */
package uni.UNIFA742E9

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class UserLoginMutationInterface(setToken: (token: String) -> Unit, setPermission: (permission: UTSArray<String>?) -> Unit, setUserInfo: (userInfo: UserInterface) -> Unit, clearAll: () -> Unit) : UTSObject() {
	var setToken: (token: String) -> Unit
	var setPermission: (permission: UTSArray<String>?) -> Unit
	var setUserInfo: (userInfo: UserInterface) -> Unit
	var clearAll: () -> Unit
	init {
		this.setToken = setToken
		this.setPermission = setPermission
		this.setUserInfo = setUserInfo
		this.clearAll = clearAll
	}
}
