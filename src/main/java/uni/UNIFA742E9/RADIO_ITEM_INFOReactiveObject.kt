/*
 * Wraps a RADIO_ITEM_INFO so that reads and writes of its four fields go through the uni-app Vue
 * reactivity helpers. Each getter reads the wrapped raw object and passes the value through
 * trackReactiveGet with the read-only and shallow flags. Each setter checks __v_canSet, writes the
 * raw object, then reports the old and new values through triggerReactiveSet. All field state
 * lives in __v_raw, so wrappers made by __v_clone share one object.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet

open class RADIO_ITEM_INFOReactiveObject: RADIO_ITEM_INFO, IUTSReactive<RADIO_ITEM_INFO> {
    override var __v_raw: RADIO_ITEM_INFO
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The superclass fields get a snapshot of raw's values only to satisfy its constructor; the
     * overridden accessors below never read them and use __v_raw instead.
     */
    constructor(__v_raw: RADIO_ITEM_INFO, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.id, __v_raw.nowvalue, __v_raw.value, __v_raw.unvalue) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): RADIO_ITEM_INFOReactiveObject {
        return RADIO_ITEM_INFOReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: String
        get() {
            return trackReactiveGet<String>(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // If __v_canSet refuses the key, the write is dropped silently: raw keeps its value
            // and no trigger fires.
            if (!__v_canSet("id")) {
                return
            }
            // The old value must be read before the assignment, or the trigger would receive the
            // new value twice.
            val old = __v_raw.id
            __v_raw.id = value
            triggerReactiveSet<String?>(__v_raw, "id", old, value);
        }
    override var nowvalue: String
        get() {
            return trackReactiveGet<String>(__v_raw, "nowvalue", __v_raw.nowvalue, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("nowvalue")) {
                return
            }
            val old = __v_raw.nowvalue
            __v_raw.nowvalue = value
            triggerReactiveSet<String?>(__v_raw, "nowvalue", old, value);
        }
    override var value: String
        get() {
            return trackReactiveGet<String>(__v_raw, "value", __v_raw.value, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("value")) {
                return
            }
            val old = __v_raw.value
            __v_raw.value = value
            triggerReactiveSet<String?>(__v_raw, "value", old, value);
        }
    override var unvalue: String
        get() {
            return trackReactiveGet<String>(__v_raw, "unvalue", __v_raw.unvalue, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("unvalue")) {
                return
            }
            val old = __v_raw.unvalue
            __v_raw.unvalue = value
            triggerReactiveSet<String?>(__v_raw, "unvalue", old, value);
        }
}
