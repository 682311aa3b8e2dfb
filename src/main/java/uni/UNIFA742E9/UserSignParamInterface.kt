/*
 * Holds the four non-null strings username, password, code and uuid as a reactive object.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.string

open class UserSignParamInterface: UTSReactiveObject {
	@JsonNotNull
	open var username: string
	@JsonNotNull
	open var password: string
	@JsonNotNull
	open var code: string
	@JsonNotNull
	open var uuid: string
	constructor(username: string, password: string, code: string, uuid: string){
		this.username = username
		this.password = password
		this.code = code
		this.uuid = uuid
	}
	/**
	 * The reactive runtime calls this to wrap the instance, and the wrapper keeps this object as
	 * its raw target, so writes made through the wrapper land here.
	 */
	override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
		return UserSignParamInterfaceReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
	}
}
