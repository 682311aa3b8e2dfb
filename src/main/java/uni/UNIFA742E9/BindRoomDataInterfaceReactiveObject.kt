/*
 * Wraps a BindRoomDataInterface so that each of its ten fields is read and written through the
 * reactivity helpers rather than through a field of its own. Every getter reads the value from
 * __v_raw and passes it, with its key and the readonly and shallow flags, to trackReactiveGet.
 * Every setter first asks __v_canSet, then stores into __v_raw and hands the old and new value to
 * triggerReactiveSet. The raw object is the only shared state: clones made by __v_clone point at
 * the same raw, so a write through any of them is seen through all.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet

/**
 * The raw values are copied into the superclass only to satisfy its required parameters. Every
 * property is overridden to go to __v_raw, so these accessors never read those copies.
 */
class BindRoomDataInterfaceReactiveObject(
    override var __v_raw: BindRoomDataInterface,
    override var __v_isReadonly: Boolean,
    override var __v_isShallow: Boolean,
    override var __v_skip: Boolean
) : BindRoomDataInterface(
    houseHolderPhone = __v_raw.houseHolderPhone,
    houseHolderCardNo = __v_raw.houseHolderCardNo,
    houseno = __v_raw.houseno,
    communityId = __v_raw.communityId,
    houseHolderName = __v_raw.houseHolderName,
    houseId = __v_raw.houseId,
    simpleId = __v_raw.simpleId,
    communityName = __v_raw.communityName,
    houseArea = __v_raw.houseArea,
    warmArea = __v_raw.warmArea
), IUTSReactive<BindRoomDataInterface> {

    /**
     * Builds the clone over the same __v_raw instead of over this wrapper, so the clone does not
     * wrap a wrapper and both share one set of values.
     */
    override fun __v_clone(
        __v_isReadonly: Boolean,
        __v_isShallow: Boolean,
        __v_skip: Boolean
    ): BindRoomDataInterfaceReactiveObject {
        return BindRoomDataInterfaceReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }

    /**
     * The key string given to both helpers must match the property name, or reads and writes are
     * tracked under a stale key after a rename.
     */
    override var houseHolderPhone: String?
    get() {
        return trackReactiveGet<String?>(this.__v_raw, "houseHolderPhone", this.__v_raw.houseHolderPhone, this.__v_isReadonly, this.__v_isShallow)
    }
    set(value) {
        // When __v_canSet refuses, the assignment is dropped silently: the raw value stays as it
        // was and no change is reported.
        if (!this.__v_canSet("houseHolderPhone")) {
            return
        }
        // The old value is read before the raw field is overwritten so that the trigger gets both
        // values; setting a phone where none was set passes null as oldValue.
        val oldValue = this.__v_raw.houseHolderPhone
        this.__v_raw.houseHolderPhone = value
        triggerReactiveSet<String?>(this.__v_raw, "houseHolderPhone", oldValue, value)
    }

    override var houseHolderCardNo: String?
    get() {
        return trackReactiveGet<String?>(this.__v_raw, "houseHolderCardNo", this.__v_raw.houseHolderCardNo, this.__v_isReadonly, this.__v_isShallow)
    }
    set(value) {
        if (!this.__v_canSet("houseHolderCardNo")) {
            return
        }
        val oldValue = this.__v_raw.houseHolderCardNo
        this.__v_raw.houseHolderCardNo = value
        triggerReactiveSet<String?>(this.__v_raw, "houseHolderCardNo", oldValue, value)
    }

    /**
     * houseno and houseId are non-null String, so their helpers are typed String and these setters
     * cannot store a null.
     */
    override var houseno: String
    get() {
        return trackReactiveGet<String>(this.__v_raw, "houseno", this.__v_raw.houseno, this.__v_isReadonly, this.__v_isShallow)
    }
    set(value) {
        if (!this.__v_canSet("houseno")) {
            return
        }
        val oldValue = this.__v_raw.houseno
        this.__v_raw.houseno = value
        // For example, changing houseno from "101" to "102" leaves __v_raw.houseno as "102" and
        // reports "101" and "102" under the key "houseno".
        triggerReactiveSet<String>(this.__v_raw, "houseno", oldValue, value)
    }

    override var communityId: Number?
    get() {
        return trackReactiveGet<Number?>(this.__v_raw, "communityId", this.__v_raw.communityId, this.__v_isReadonly, this.__v_isShallow)
    }
    set(value) {
        if (!this.__v_canSet("communityId")) {
            return
        }
        val oldValue = this.__v_raw.communityId
        this.__v_raw.communityId = value
        triggerReactiveSet<Number?>(this.__v_raw, "communityId", oldValue, value)
    }

    override var houseHolderName: String?
    get() {
        return trackReactiveGet<String?>(this.__v_raw, "houseHolderName", this.__v_raw.houseHolderName, this.__v_isReadonly, this.__v_isShallow)
    }
    set(value) {
        if (!this.__v_canSet("houseHolderName")) {
            return
        }
        val oldValue = this.__v_raw.houseHolderName
        this.__v_raw.houseHolderName = value
        triggerReactiveSet<String?>(this.__v_raw, "houseHolderName", oldValue, value)
    }

    override var houseId: String
    get() {
        return trackReactiveGet<String>(this.__v_raw, "houseId", this.__v_raw.houseId, this.__v_isReadonly, this.__v_isShallow)
    }
    set(value) {
        if (!this.__v_canSet("houseId")) {
            return
        }
        val oldValue = this.__v_raw.houseId
        this.__v_raw.houseId = value
        triggerReactiveSet<String>(this.__v_raw, "houseId", oldValue, value)
    }

    override var simpleId: Number?
    get() {
        return trackReactiveGet<Number?>(this.__v_raw, "simpleId", this.__v_raw.simpleId, this.__v_isReadonly, this.__v_isShallow)
    }
    set(value) {
        if (!this.__v_canSet("simpleId")) {
            return
        }
        val oldValue = this.__v_raw.simpleId
        this.__v_raw.simpleId = value
        triggerReactiveSet<Number?>(this.__v_raw, "simpleId", oldValue, value)
    }

    override var communityName: String?
    get() {
        return trackReactiveGet<String?>(this.__v_raw, "communityName", this.__v_raw.communityName, this.__v_isReadonly, this.__v_isShallow)
    }
    set(value) {
        if (!this.__v_canSet("communityName")) {
            return
        }
        val oldValue = this.__v_raw.communityName
        this.__v_raw.communityName = value
        triggerReactiveSet<String?>(this.__v_raw, "communityName", oldValue, value)
    }

    override var houseArea: String?
    get() {
        return trackReactiveGet<String?>(this.__v_raw, "houseArea", this.__v_raw.houseArea, this.__v_isReadonly, this.__v_isShallow)
    }
    set(value) {
        if (!this.__v_canSet("houseArea")) {
            return
        }
        val oldValue = this.__v_raw.houseArea
        this.__v_raw.houseArea = value
        triggerReactiveSet<String?>(this.__v_raw, "houseArea", oldValue, value)
    }

    /**
     * warmArea takes the same read, check, store and report steps as the fields above.
     */
    override var warmArea: String?
    get() {
        return trackReactiveGet<String?>(this.__v_raw, "warmArea", this.__v_raw.warmArea, this.__v_isReadonly, this.__v_isShallow)
    }
    set(value) {
        if (!this.__v_canSet("warmArea")) {
            return
        }
        val oldValue = this.__v_raw.warmArea
        this.__v_raw.warmArea = value
        triggerReactiveSet<String?>(this.__v_raw, "warmArea", oldValue, value)
    }
}
