/*
 * Wraps a BindRoomParamInterface so that its five string fields are read and written through
 * __v_raw with reactivity tracking. Getters pass the raw value, the key and the readonly and
 * shallow flags to trackReactiveGet. Setters check __v_canSet, store into __v_raw, then report the
 * old and new value to triggerReactiveSet. Clones from __v_clone share the same raw object, so all
 * of them see the same values.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet

/**
 * Raw values are copied into the superclass only to fill its required parameters, and the
 * overridden accessors never touch those copies.
 */
class BindRoomParamInterfaceReactiveObject(
    override var __v_raw: BindRoomParamInterface,
    override var __v_isReadonly: Boolean,
    override var __v_isShallow: Boolean,
    override var __v_skip: Boolean
) : BindRoomParamInterface(
    simpleId = __v_raw.simpleId,
    phone = __v_raw.phone,
    code = __v_raw.code,
    uuid = __v_raw.uuid,
    business = __v_raw.business
), IUTSReactive<BindRoomParamInterface> {

    /**
     * Reuses this.__v_raw rather than this wrapper, so a wrapper and its clone differ only in
     * their flags.
     */
    override fun __v_clone(
        __v_isReadonly: Boolean,
        __v_isShallow: Boolean,
        __v_skip: Boolean
    ): BindRoomParamInterfaceReactiveObject {
        return BindRoomParamInterfaceReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }

    override var simpleId: String
    get() {
        return trackReactiveGet<String>(this.__v_raw, "simpleId", this.__v_raw.simpleId, this.__v_isReadonly, this.__v_isShallow)
    }
    set(value) {
        if (!this.__v_canSet("simpleId")) {
            return
        }
        val oldValue = this.__v_raw.simpleId
        this.__v_raw.simpleId = value
        triggerReactiveSet<String>(this.__v_raw, "simpleId", oldValue, value)
    }

    override var phone: String
    get() {
        return trackReactiveGet<String>(this.__v_raw, "phone", this.__v_raw.phone, this.__v_isReadonly, this.__v_isShallow)
    }
    set(value) {
        if (!this.__v_canSet("phone")) {
            return
        }
        val oldValue = this.__v_raw.phone
        this.__v_raw.phone = value
        triggerReactiveSet<String>(this.__v_raw, "phone", oldValue, value)
    }

    override var code: String
    get() {
        return trackReactiveGet<String>(this.__v_raw, "code", this.__v_raw.code, this.__v_isReadonly, this.__v_isShallow)
    }
    set(value) {
        if (!this.__v_canSet("code")) {
            return
        }
        val oldValue = this.__v_raw.code
        this.__v_raw.code = value
        triggerReactiveSet<String>(this.__v_raw, "code", oldValue, value)
    }

    /**
     * Like every field here, uuid is stored only in __v_raw, and a refused set leaves it unchanged
     * and triggers nothing.
     */
    override var uuid: String
    get() {
        return trackReactiveGet<String>(this.__v_raw, "uuid", this.__v_raw.uuid, this.__v_isReadonly, this.__v_isShallow)
    }
    set(value) {
        if (!this.__v_canSet("uuid")) {
            return
        }
        val oldValue = this.__v_raw.uuid
        this.__v_raw.uuid = value
        triggerReactiveSet<String>(this.__v_raw, "uuid", oldValue, value)
    }

    /**
     * When __v_canSet("business") is true, the raw value is replaced and the previous and new
     * values are reported under the key "business".
     */
    override var business: String
    get() {
        return trackReactiveGet<String>(this.__v_raw, "business", this.__v_raw.business, this.__v_isReadonly, this.__v_isShallow)
    }
    set(value) {
        if (!this.__v_canSet("business")) {
            return
        }
        val oldValue = this.__v_raw.business
        this.__v_raw.business = value
        triggerReactiveSet<String>(this.__v_raw, "business", oldValue, value)
    }
}
