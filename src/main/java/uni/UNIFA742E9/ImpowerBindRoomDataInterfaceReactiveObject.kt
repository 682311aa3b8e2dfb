/*
 * Wraps an ImpowerBindRoomDataInterface object so that the uni-app Vue reactivity runtime can
 * observe reads and writes of its eight properties. Every property is overridden. Each getter
 * reads from the wrapped __v_raw object and reports the read through trackReactiveGet. Each setter
 * first asks __v_canSet, then writes to __v_raw, then calls triggerReactiveSet with the old and
 * new values. The four __v_ flags are stored per wrapper, and __v_clone builds another wrapper
 * around the same raw object.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet

open class ImpowerBindRoomDataInterfaceReactiveObject : ImpowerBindRoomDataInterface, IUTSReactive<ImpowerBindRoomDataInterface> {
    override var __v_raw: ImpowerBindRoomDataInterface;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
    /**
     * The superclass receives a copy of the raw object's eight values at construction. The
     * overridden accessors never return that copy; they always read and write __v_raw.
     */
    constructor(__v_raw: ImpowerBindRoomDataInterface, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.id, __v_raw.userId, __v_raw.houseno, __v_raw.role, __v_raw.nickName, __v_raw.houseId, __v_raw.phone, __v_raw.datetime) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * The clone shares this wrapper's raw object, so a write through either wrapper changes the
     * same data and triggers on the same target. Only the readonly, shallow and skip flags can
     * differ between them.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ImpowerBindRoomDataInterfaceReactiveObject {
        return ImpowerBindRoomDataInterfaceReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: Number
        get() {
            // The readonly and shallow flags are passed with the value, so the result depends on
            // how this wrapper was configured as well as on the stored value.
            return trackReactiveGet(this.__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // When __v_canSet rejects the key, the assignment is dropped silently: __v_raw is not
            // changed and no trigger fires.
            if (!this.__v_canSet("id")) {
                return
            }
            // The old value must be read before the write. Otherwise triggerReactiveSet would
            // receive the new value as both old and new.
            val oldValue = this.__v_raw.id
            this.__v_raw.id = value
            triggerReactiveSet(this.__v_raw, "id", oldValue, value)
        }
    override var userId: Number
        get() {
            return trackReactiveGet(this.__v_raw, "userId", this.__v_raw.userId, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("userId")) {
                return
            }
            val oldValue = this.__v_raw.userId
            this.__v_raw.userId = value
            triggerReactiveSet(this.__v_raw, "userId", oldValue, value)
        }
    override var houseno: String
        get() {
            return trackReactiveGet(this.__v_raw, "houseno", this.__v_raw.houseno, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("houseno")) {
                return
            }
            val oldValue = this.__v_raw.houseno
            this.__v_raw.houseno = value
            triggerReactiveSet(this.__v_raw, "houseno", oldValue, value)
        }
    override var role: String
        get() {
            return trackReactiveGet(this.__v_raw, "role", this.__v_raw.role, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("role")) {
                return
            }
            val oldValue = this.__v_raw.role
            this.__v_raw.role = value
            triggerReactiveSet(this.__v_raw, "role", oldValue, value)
        }
    /**
     * nickName is the only nullable property, and null is read, tracked, stored and triggered like
     * any other value.
     */
    override var nickName: String?
        get() {
            return trackReactiveGet(this.__v_raw, "nickName", this.__v_raw.nickName, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("nickName")) {
                return
            }
            val oldValue = this.__v_raw.nickName
            this.__v_raw.nickName = value
            triggerReactiveSet(this.__v_raw, "nickName", oldValue, value)
        }
    override var houseId: String
        get() {
            return trackReactiveGet(this.__v_raw, "houseId", this.__v_raw.houseId, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("houseId")) {
                return
            }
            val oldValue = this.__v_raw.houseId
            this.__v_raw.houseId = value
            triggerReactiveSet(this.__v_raw, "houseId", oldValue, value)
        }
    override var phone: String
        get() {
            return trackReactiveGet(this.__v_raw, "phone", this.__v_raw.phone, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("phone")) {
                return
            }
            val oldValue = this.__v_raw.phone
            this.__v_raw.phone = value
            triggerReactiveSet(this.__v_raw, "phone", oldValue, value)
        }
    override var datetime: String
        get() {
            // Each property uses the same key string in its getter and setter. If the two keys
            // differed, a write would be reported under a different key than the one its reads
            // were tracked under.
            return trackReactiveGet(this.__v_raw, "datetime", this.__v_raw.datetime, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("datetime")) {
                return
            }
            val oldValue = this.__v_raw.datetime
            this.__v_raw.datetime = value
            triggerReactiveSet(this.__v_raw, "datetime", oldValue, value)
        }
}
