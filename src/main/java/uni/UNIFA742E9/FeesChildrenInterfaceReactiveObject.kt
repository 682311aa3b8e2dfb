/*
 * Wraps a FeesChildrenInterface so that property reads and writes go through reactive hooks while
 * the data stays in the raw object. Getters hand the raw value, the key name and the read-only and
 * shallow flags to trackReactiveGet. Setters check __v_canSet, record the old raw value, write the
 * new one and report both to triggerReactiveSet. Clones share the raw object, so a change made
 * through one wrapper is seen by all of them.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet

/**
 * The superclass constructor gets copies of the raw values only because its parameters are
 * required; the overriding accessors below never use those inherited fields and always go to
 * __v_raw.
 */
class FeesChildrenInterfaceReactiveObject (
    __v_raw: FeesChildrenInterface,
    __v_isReadonly: Boolean,
    __v_isShallow: Boolean,
    __v_skip: Boolean,
): FeesChildrenInterface(commodityname = __v_raw.commodityname, shouldamount = __v_raw.shouldamount, paystate = __v_raw.paystate, successtime = __v_raw.successtime, cedatetime = __v_raw.cedatetime, houseid = __v_raw.houseid, outtradeno = __v_raw.outtradeno, payway = __v_raw.payway), IUTSReactive<FeesChildrenInterface> {
    /**
     * The object every accessor reads from and writes to; init sets it, and __v_clone passes it on
     * unchanged.
     */
    override var __v_raw: FeesChildrenInterface;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Builds a new wrapper with other flags over the same raw object rather than wrapping this
     * wrapper, so wrappers do not nest: cloning a read-only wrapper with __v_isReadonly false
     * gives one that reads and writes the same raw fields.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): FeesChildrenInterfaceReactiveObject {
        return FeesChildrenInterfaceReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    /**
     * The value callers see is whatever trackReactiveGet returns for this key, not a direct read
     * of the raw field.
     */
    override var commodityname: String
        get() = trackReactiveGet<String>(__v_raw = __v_raw, __v_key = "commodityname", __v_value = (__v_raw.commodityname), __v_isReadonly = __v_isReadonly, __v_isShallow = __v_isShallow)
        set(value) {
            // When __v_canSet refuses the key, the setter returns silently: the raw field keeps
            // its value and no change is reported.
            if (!__v_canSet("commodityname")) {
                return
            }
            // The old value must be read before the write below; read afterwards, a change of
            // commodityname from A to B would be reported as B to B.
            val __v_old = __v_raw.commodityname
            __v_raw.commodityname = value
            // The target passed is the raw object, not this wrapper, so all wrappers of one raw
            // object report against the same target.
            triggerReactiveSet<String?, String>(target = __v_raw, __v_key = "commodityname", __v_oldValue = __v_old, __v_newValue = value)
        }
    override var shouldamount: String
        get() = trackReactiveGet<String>(__v_raw = __v_raw, __v_key = "shouldamount", __v_value = (__v_raw.shouldamount), __v_isReadonly = __v_isReadonly, __v_isShallow = __v_isShallow)
        set(value) {
            if (!__v_canSet("shouldamount")) {
                return
            }
            val __v_old = __v_raw.shouldamount
            __v_raw.shouldamount = value
            triggerReactiveSet<String?, String>(target = __v_raw, __v_key = "shouldamount", __v_oldValue = __v_old, __v_newValue = value)
        }
    override var paystate: String
        get() = trackReactiveGet<String>(__v_raw = __v_raw, __v_key = "paystate", __v_value = (__v_raw.paystate), __v_isReadonly = __v_isReadonly, __v_isShallow = __v_isShallow)
        set(value) {
            if (!__v_canSet("paystate")) {
                return
            }
            val __v_old = __v_raw.paystate
            __v_raw.paystate = value
            triggerReactiveSet<String?, String>(target = __v_raw, __v_key = "paystate", __v_oldValue = __v_old, __v_newValue = value)
        }
    override var successtime: String
        get() = trackReactiveGet<String>(__v_raw = __v_raw, __v_key = "successtime", __v_value = (__v_raw.successtime), __v_isReadonly = __v_isReadonly, __v_isShallow = __v_isShallow)
        set(value) {
            if (!__v_canSet("successtime")) {
                return
            }
            val __v_old = __v_raw.successtime
            __v_raw.successtime = value
            triggerReactiveSet<String?, String>(target = __v_raw, __v_key = "successtime", __v_oldValue = __v_old, __v_newValue = value)
        }
    override var cedatetime: String
        get() = trackReactiveGet<String>(__v_raw = __v_raw, __v_key = "cedatetime", __v_value = (__v_raw.cedatetime), __v_isReadonly = __v_isReadonly, __v_isShallow = __v_isShallow)
        set(value) {
            if (!__v_canSet("cedatetime")) {
                return
            }
            val __v_old = __v_raw.cedatetime
            __v_raw.cedatetime = value
            triggerReactiveSet<String?, String>(target = __v_raw, __v_key = "cedatetime", __v_oldValue = __v_old, __v_newValue = value)
        }
    override var houseid: String
        get() = trackReactiveGet<String>(__v_raw = __v_raw, __v_key = "houseid", __v_value = (__v_raw.houseid), __v_isReadonly = __v_isReadonly, __v_isShallow = __v_isShallow)
        set(value) {
            if (!__v_canSet("houseid")) {
                return
            }
            val __v_old = __v_raw.houseid
            __v_raw.houseid = value
            triggerReactiveSet<String?, String>(target = __v_raw, __v_key = "houseid", __v_oldValue = __v_old, __v_newValue = value)
        }
    override var outtradeno: String
        get() = trackReactiveGet<String>(__v_raw = __v_raw, __v_key = "outtradeno", __v_value = (__v_raw.outtradeno), __v_isReadonly = __v_isReadonly, __v_isShallow = __v_isShallow)
        set(value) {
            if (!__v_canSet("outtradeno")) {
                return
            }
            val __v_old = __v_raw.outtradeno
            __v_raw.outtradeno = value
            triggerReactiveSet<String?, String>(target = __v_raw, __v_key = "outtradeno", __v_oldValue = __v_old, __v_newValue = value)
        }
    /**
     * payway is the only nullable property, so its getter type and the new-value type given to
     * triggerReactiveSet are String?, and null can be stored and reported.
     */
    override var payway: String?
        get() = trackReactiveGet<String?>(__v_raw = __v_raw, __v_key = "payway", __v_value = (__v_raw.payway), __v_isReadonly = __v_isReadonly, __v_isShallow = __v_isShallow)
        set(value) {
            if (!__v_canSet("payway")) {
                return
            }
            val __v_old = __v_raw.payway
            __v_raw.payway = value
            triggerReactiveSet<String?, String?>(target = __v_raw, __v_key = "payway", __v_oldValue = __v_old, __v_newValue = value)
        }
}
