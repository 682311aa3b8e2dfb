/*
 * Wraps a UserLoginParamInterface so that username and password are read and written through the
 * reactive runtime while the values stay on the wrapped raw object. Every accessor goes to
 * __v_raw, so the proxy, its clones and the raw object share one set of values.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet

// Reactive proxy: reads are tracked and writes are forwarded to the raw object and trigger updates
internal open class UserLoginParamInterfaceReactiveObject(override var __v_raw: UserLoginParamInterface, override var __v_isReadonly: Boolean, override var __v_isShallow: Boolean, override var __v_skip: Boolean) : UserLoginParamInterface(username = __v_raw.username, password = __v_raw.password), IUTSReactive<UserLoginParamInterface> {
	override fun toJSON(): Any? {
		return IUTSReactive.DefaultImpls.toJSON(this)
	}
	override fun toLog(): Any? {
		return IUTSReactive.DefaultImpls.toLog(this)
	}
	override fun toLogV2Simple(): Any? {
		return IUTSReactive.DefaultImpls.toLogV2Simple(this)
	}
	/**
	 * A clone points at the same raw object, so only the read-only, shallow and skip flags differ.
	 */
	override fun `__v_clone`(`__v_isReadonly`: Boolean, `__v_isShallow`: Boolean, `__v_skip`: Boolean): UserLoginParamInterfaceReactiveObject {
		return UserLoginParamInterfaceReactiveObject(__v_raw, `__v_isReadonly`, `__v_isShallow`, `__v_skip`)
	}
	override open var username: String
		get() {
			return trackReactiveGet(__v_raw, "username", __v_raw.username, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			// If __v_canSet refuses the key, the write is dropped silently and no update is
			// triggered.
			if (!__v_canSet("username")) {
				return
			}
			// The old value is captured before the assignment so the trigger can report both
			// values; changing "a" to "b" passes "a" and "b".
			val oldValue = __v_raw.username
			__v_raw.username = value
			triggerReactiveSet(__v_raw, "username", oldValue, value)
		}
	override open var password: String
		get() {
			return trackReactiveGet(__v_raw, "password", __v_raw.password, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("password")) {
				return
			}
			val oldValue = __v_raw.password
			__v_raw.password = value
			triggerReactiveSet(__v_raw, "password", oldValue, value)
		}
}
