/*
 * Wraps a ParameInterface1 so that reads and writes of email, code and uuid go through reactive
 * tracking. Each getter reads the wrapped __v_raw object and returns what trackReactiveGet gives
 * back. Each setter checks __v_canSet, writes to __v_raw, then calls triggerReactiveSet with the
 * old and new values.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet

open class ParameInterface1ReactiveObject : ParameInterface1, IUTSReactive<ParameInterface1> {
    /**
     * The wrapped object that every overridden accessor reads and writes, instead of the inherited
     * fields.
     */
    override var __v_raw: ParameInterface1
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The super call copies the raw values into the base fields only to satisfy the parent
     * constructor; the accessors below never read those copies.
     */
    constructor(__v_raw: ParameInterface1, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.email, __v_raw.code, __v_raw.uuid) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Builds a new wrapper with different flags around the same raw object, so a write through one
     * wrapper is seen through the other.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ParameInterface1ReactiveObject {
        return ParameInterface1ReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var email: String
        get() {
            return trackReactiveGet(this.__v_raw, "email", this.__v_raw.email, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // If the key may not be set, the write is dropped silently, with no error and no
            // trigger.
            if (!this.__v_canSet("email")) {
                return
            }
            // The old value must be read before the write, or triggerReactiveSet would receive the
            // new value twice.
            val oldValue = this.__v_raw.email
            this.__v_raw.email = value
            triggerReactiveSet(this.__v_raw, "email", oldValue, value)
        }
    override var code: String
        get() {
            return trackReactiveGet(this.__v_raw, "code", this.__v_raw.code, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("code")) {
                return
            }
            val oldValue = this.__v_raw.code
            this.__v_raw.code = value
            triggerReactiveSet(this.__v_raw, "code", oldValue, value)
        }
    override var uuid: String
        get() {
            return trackReactiveGet(this.__v_raw, "uuid", this.__v_raw.uuid, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("uuid")) {
                return
            }
            val oldValue = this.__v_raw.uuid
            this.__v_raw.uuid = value
            triggerReactiveSet(this.__v_raw, "uuid", oldValue, value)
        }
}
