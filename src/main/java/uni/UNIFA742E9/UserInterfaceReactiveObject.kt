/*
 * Reactive proxy for UserInterface. Each overridden property reads and writes the wrapped __v_raw
 * object instead of its own storage. Reads report the access through trackReactiveGet, and writes
 * pass a __v_canSet check, store into __v_raw, then report old and new values through
 * triggerReactiveSet so dependents update. The readonly, shallow and skip flags travel with the
 * wrapper and are handed on to tracking and cloning.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet

/**
 * The superclass constructor receives copies of the raw values, but every overridden accessor goes
 * to __v_raw, so those inherited copies are never read here.
 */
public class UserInterfaceReactiveObject(__v_raw: UserInterface, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : UserInterface(__v_raw.userId, __v_raw.sex, __v_raw.avatar, __v_raw.email, __v_raw.nickName, __v_raw.userName, __v_raw.phonenumber), IUTSReactive<UserInterface> {
    override var __v_raw: UserInterface
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The clone wraps the same raw object, so a write through either wrapper changes the same data
     * and fires the same triggers.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UserInterfaceReactiveObject {
        return UserInterfaceReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var userId: Number
        get() {
            // The readonly and shallow flags are passed on so tracking can decide how to treat the
            // returned value.
            return trackReactiveGet(__v_raw, "userId", __v_raw.userId, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses the key, the assignment is dropped and no trigger fires.
            if (!__v_canSet("userId")) return;
            // The old value is captured before the write so the trigger receives both old and new
            // values. The other six setters follow the same order.
            val oldValue_ = __v_raw.userId
            __v_raw.userId = value
            triggerReactiveSet(__v_raw, "userId", oldValue_, value)
        }
    override var sex: String
        get() {
            return trackReactiveGet(__v_raw, "sex", __v_raw.sex, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("sex")) return;
            val oldValue_ = __v_raw.sex
            __v_raw.sex = value
            triggerReactiveSet(__v_raw, "sex", oldValue_, value)
        }
    override var avatar: String
        get() {
            return trackReactiveGet(__v_raw, "avatar", __v_raw.avatar, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("avatar")) return;
            val oldValue_ = __v_raw.avatar
            __v_raw.avatar = value
            triggerReactiveSet(__v_raw, "avatar", oldValue_, value)
        }
    override var email: String
        get() {
            return trackReactiveGet(__v_raw, "email", __v_raw.email, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("email")) return;
            val oldValue_ = __v_raw.email
            __v_raw.email = value
            triggerReactiveSet(__v_raw, "email", oldValue_, value)
        }
    override var nickName: String
        get() {
            return trackReactiveGet(__v_raw, "nickName", __v_raw.nickName, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("nickName")) return;
            val oldValue_ = __v_raw.nickName
            __v_raw.nickName = value
            triggerReactiveSet(__v_raw, "nickName", oldValue_, value)
        }
    override var userName: String
        get() {
            return trackReactiveGet(__v_raw, "userName", __v_raw.userName, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("userName")) return;
            val oldValue_ = __v_raw.userName
            __v_raw.userName = value
            triggerReactiveSet(__v_raw, "userName", oldValue_, value)
        }
    override var phonenumber: String
        get() {
            return trackReactiveGet(__v_raw, "phonenumber", __v_raw.phonenumber, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("phonenumber")) return;
            val oldValue_ = __v_raw.phonenumber
            __v_raw.phonenumber = value
            triggerReactiveSet(__v_raw, "phonenumber", oldValue_, value)
        }
    /**
     * These override properties have no initializers, so they get their values here from the
     * constructor parameters.
     */
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
}
