/*
 * Wraps an AlterPasswordInterface record so that reads and writes of its five string fields go
 * through the uni-app Vue reactivity hooks. Every accessor works on the wrapped __v_raw instance,
 * so all wrappers around one raw record share its state. A read is reported through
 * trackReactiveGet. A write is checked by __v_canSet, applied to the raw record, and then
 * announced with triggerReactiveSet.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.IUTSReactive

/**
 * The superclass constructor receives copies of the raw fields only to fill its parameters; the
 * overridden accessors below read and write __v_raw, never those copies.
 */
class AlterPasswordInterfaceReactiveObject(__v_raw: AlterPasswordInterface, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : AlterPasswordInterface(__v_raw.phone, __v_raw.code, __v_raw.uuid, __v_raw.newPassword, __v_raw.affirmPassword), io.dcloud.uniapp.vue.IUTSReactive<AlterPasswordInterface> {
    override var __v_raw: AlterPasswordInterface;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
    init{
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override fun toJSON(): Any? {
        // Delegates to the IUTSReactive implementation rather than to the class parent's.
        return super<IUTSReactive>.toJSON()
    }
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): AlterPasswordInterfaceReactiveObject {
        // The clone wraps the same raw record, so writes through either wrapper change the same
        // data; only the three flags differ.
        return AlterPasswordInterfaceReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override fun toLog(): Any? {
        return super<IUTSReactive>.toLog()
    }
    override var phone: String
        get() {
            // Passes the raw value together with the readonly and shallow flags, and returns
            // whatever trackReactiveGet yields.
            return io.dcloud.uniapp.vue.trackReactiveGet(this.__v_raw, "phone", this.__v_raw.phone, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses the key, the assignment is dropped silently and nothing is
            // triggered.
            if (!this.__v_canSet("phone")) {
                return
            }
            // The old value is captured before the write so triggerReactiveSet receives both
            // values, and the raw record already holds the new value when it runs.
            val old = this.__v_raw.phone
            this.__v_raw.phone = value
            io.dcloud.uniapp.vue.triggerReactiveSet(this.__v_raw, "phone", old, value)
        }
    /**
     * code, uuid, newPassword and affirmPassword follow the same check, write and trigger sequence
     * as phone.
     */
    override var code: String
        get() {
            return io.dcloud.uniapp.vue.trackReactiveGet(this.__v_raw, "code", this.__v_raw.code, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("code")) {
                return
            }
            val old = this.__v_raw.code
            this.__v_raw.code = value
            io.dcloud.uniapp.vue.triggerReactiveSet(this.__v_raw, "code", old, value)
        }
    override var uuid: String
        get() {
            return io.dcloud.uniapp.vue.trackReactiveGet(this.__v_raw, "uuid", this.__v_raw.uuid, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("uuid")) {
                return
            }
            val old = this.__v_raw.uuid
            this.__v_raw.uuid = value
            io.dcloud.uniapp.vue.triggerReactiveSet(this.__v_raw, "uuid", old, value)
        }
    override var newPassword: String
        get() {
            return io.dcloud.uniapp.vue.trackReactiveGet(this.__v_raw, "newPassword", this.__v_raw.newPassword, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("newPassword")) {
                return
            }
            val old = this.__v_raw.newPassword
            this.__v_raw.newPassword = value
            io.dcloud.uniapp.vue.triggerReactiveSet(this.__v_raw, "newPassword", old, value)
        }
    override var affirmPassword: String
        get() {
            return io.dcloud.uniapp.vue.trackReactiveGet(this.__v_raw, "affirmPassword", this.__v_raw.affirmPassword, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("affirmPassword")) {
                return
            }
            val old = this.__v_raw.affirmPassword
            this.__v_raw.affirmPassword = value
            io.dcloud.uniapp.vue.triggerReactiveSet(this.__v_raw, "affirmPassword", old, value)
        }
    override fun toLogV2Simple(): Any? {
        return super<IUTSReactive>.toLogV2Simple()
    }
}
