/*
 * Holds login state: an optional token, a required permission list and an optional user.
 * __v_create wraps this very instance as the raw object, so writes made through the proxy land
 * here.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

internal open class UserLoginStateInterface(open var token: String? = null, @JsonNotNull
open var permission: UTSArray<String>, open var user: UserInterface? = null) : UTSReactiveObject() {
	override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
		return UserLoginStateInterfaceReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
	}
}
