/*
 * Wraps a UserSignParamInterface so the reactive tracker sees each field access. Getters report
 * the read through trackReactiveGet and return the raw object's value. Setters check __v_canSet,
 * write into __v_raw, then report the old and new values. The raw object stays the one store of
 * data.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.triggerReactiveSet
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uts.boolean
import io.dcloud.uts.string

open class UserSignParamInterfaceReactiveObject: UserSignParamInterface, IUTSReactive<UserSignParamInterface> {
	override var __v_raw: UserSignParamInterface
	override var __v_isReadonly: boolean
	override var __v_isShallow: boolean
	override var __v_skip: boolean
	constructor(__v_raw: UserSignParamInterface, __v_isReadonly: boolean, __v_isShallow: boolean, __v_skip: boolean): super(__v_raw.username, __v_raw.password, __v_raw.code, __v_raw.uuid) {
		this.__v_raw = __v_raw
		this.__v_isReadonly = __v_isReadonly
		this.__v_isShallow = __v_isShallow
		this.__v_skip = __v_skip
	}
	/**
	 * Builds a new wrapper over the same raw object with the given flags, so both wrappers read
	 * and write the same data.
	 */
	public override fun __v_clone(__v_isReadonly: boolean, __v_isShallow: boolean, __v_skip: boolean): UserSignParamInterfaceReactiveObject {
		return UserSignParamInterfaceReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
	}
	override var username: string
		get() {
			return trackReactiveGet<string>(__v_raw, "username", __v_raw.username, __v_isReadonly, __v_isShallow)
		}
		set(value){
		// If __v_canSet refuses the key, the setter returns without writing and without notifying
		// anything.
		if (!__v_canSet("username")) {
			return
		}
		// The old value is read before the write so triggerReactiveSet receives both the old and
		// the new value, and the other three setters follow the same order.
		val username = __v_raw.username
		__v_raw.username = value
		triggerReactiveSet<string>(__v_raw, "username", username, value)
	}
	override var password: string
		get() {
			return trackReactiveGet<string>(__v_raw, "password", __v_raw.password, __v_isReadonly, __v_isShallow)
		}
		set(value){
		if (!__v_canSet("password")) {
			return
		}
		val password = __v_raw.password
		__v_raw.password = value
		triggerReactiveSet<string>(__v_raw, "password", password, value)
	}
	override var code: string
		get() {
			return trackReactiveGet<string>(__v_raw, "code", __v_raw.code, __v_isReadonly, __v_isShallow)
		}
		set(value){
		if (!__v_canSet("code")) {
			return
		}
		val code = __v_raw.code
		__v_raw.code = value
		triggerReactiveSet<string>(__v_raw, "code", code, value)
	}
	override var uuid: string
		get() {
			return trackReactiveGet<string>(__v_raw, "uuid", __v_raw.uuid, __v_isReadonly, __v_isShallow)
		}
		set(value){
		if (!__v_canSet("uuid")) {
			return
		}
		val uuid = __v_raw.uuid
		__v_raw.uuid = value
		triggerReactiveSet<string>(__v_raw, "uuid", uuid, value)
	}
}
