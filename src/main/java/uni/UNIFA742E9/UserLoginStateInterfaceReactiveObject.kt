/*
 * Wraps a UserLoginStateInterface so that token, permission and user are read and written through
 * the reactive runtime, with all values kept on the wrapped raw object. The values passed to the
 * superclass constructor only fill its parameters, because the overridden accessors never use them
 * and go to __v_raw instead.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet
import io.dcloud.uts.UTSArray

// Reactive proxy: reads are tracked and writes are forwarded to the raw object and trigger updates
internal open class UserLoginStateInterfaceReactiveObject(override var __v_raw: UserLoginStateInterface, override var __v_isReadonly: Boolean, override var __v_isShallow: Boolean, override var __v_skip: Boolean) : UserLoginStateInterface(token = __v_raw.token, permission = __v_raw.permission, user = __v_raw.user), IUTSReactive<UserLoginStateInterface> {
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
	 * Returns a new proxy over the same raw object, so it shares that object's state and differs
	 * only in its flags.
	 */
	override fun `__v_clone`(`__v_isReadonly`: Boolean, `__v_isShallow`: Boolean, `__v_skip`: Boolean): UserLoginStateInterfaceReactiveObject {
		return UserLoginStateInterfaceReactiveObject(__v_raw, `__v_isReadonly`, `__v_isShallow`, `__v_skip`)
	}
	override open var token: String?
		get() {
			return trackReactiveGet(__v_raw, "token", __v_raw.token, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			// When __v_canSet rejects the key, the raw object keeps its token and no update is
			// triggered.
			if (!__v_canSet("token")) {
				return
			}
			val oldValue = __v_raw.token
			__v_raw.token = value
			triggerReactiveSet(__v_raw, "token", oldValue, value)
		}
	override open var permission: UTSArray<String>
		get() {
			return trackReactiveGet(__v_raw, "permission", __v_raw.permission, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("permission")) {
				return
			}
			// Only assigning a new array runs this setter; changing elements of the current array
			// does not pass through here.
			val oldValue = __v_raw.permission
			__v_raw.permission = value
			triggerReactiveSet(__v_raw, "permission", oldValue, value)
		}
	override open var user: UserInterface?
		get() {
			return trackReactiveGet(__v_raw, "user", __v_raw.user, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("user")) {
				return
			}
			val oldValue = __v_raw.user
			__v_raw.user = value
			triggerReactiveSet(__v_raw, "user", oldValue, value)
		}
}
