/*
 * Stores the permission array in the shared login state; a null argument throws
 * NullPointerException.
 */
package uni.UNIFA742E9

import io.dcloud.uts.UTSArray

object SetPermissionMutation: (UTSArray<String>?) -> Unit {
	override fun invoke(permission: UTSArray<String>?) {
		userLoginState.value.permission = permission!!
	}
}
