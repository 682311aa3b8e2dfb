/*
 * Wraps a WarmNotInterface value so that every read and write of its eight properties goes through
 * the uni-app reactivity helpers. Each getter reads the field from __v_raw and reports the access
 * to trackReactiveGet together with the readonly and shallow flags. Each setter checks __v_canSet,
 * writes into __v_raw and then calls triggerReactiveSet with the old and new values. Because the
 * accessors go to __v_raw, all wrappers built over the same raw object see the same data.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet

open class WarmNotInterfaceReactiveObject : WarmNotInterface, IUTSReactive<WarmNotInterface> {
    /**
     * The underlying object that actually holds the values; every overridden getter and setter
     * below delegates to it.
     */
    override var __v_raw: WarmNotInterface
    /**
     * The readonly and shallow flags are forwarded to trackReactiveGet on every property read;
     * __v_skip is only stored here and handed on to clones.
     */
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The parent constructor receives a snapshot of the raw object's current values; after
     * construction the overridden accessors consult __v_raw instead of those copied values.
     */
    constructor(__v_raw: WarmNotInterface, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.id, __v_raw.paytype, __v_raw.total, __v_raw.znjPrice, __v_raw.znjRatio, __v_raw.deadline, __v_raw.znjDays, __v_raw.cedatetime) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Builds a second wrapper over the same __v_raw with different flags, so writes through either
     * wrapper change the same underlying object.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): WarmNotInterfaceReactiveObject {
        return WarmNotInterfaceReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: Number?
        get() = trackReactiveGet(__v_raw, "id", (__v_raw.id), __v_isReadonly, __v_isShallow)
        set(value) {
            // When __v_canSet rejects the key, the assignment is dropped silently: __v_raw is
            // unchanged and no change notification is sent.
            if (!__v_canSet("id")) {
                return
            }
            // Despite its name this holds the property's previous value, captured before the write
            // so triggerReactiveSet gets both old and new; the same pattern repeats for every
            // property below.
            val oldLength = (__v_raw.id)
            __v_raw.id = value
            // Notification comes only after __v_raw is updated, so anything that reads the field
            // in response sees the new value.
            triggerReactiveSet(__v_raw, "id", oldLength, value)
        }
    override var paytype: String?
        get() = trackReactiveGet(__v_raw, "paytype", (__v_raw.paytype), __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("paytype")) {
                return
            }
            val oldLength = (__v_raw.paytype)
            __v_raw.paytype = value
            triggerReactiveSet(__v_raw, "paytype", oldLength, value)
        }
    override var total: String?
        get() = trackReactiveGet(__v_raw, "total", (__v_raw.total), __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("total")) {
                return
            }
            val oldLength = (__v_raw.total)
            __v_raw.total = value
            triggerReactiveSet(__v_raw, "total", oldLength, value)
        }
    override var znjPrice: String?
        get() = trackReactiveGet(__v_raw, "znjPrice", (__v_raw.znjPrice), __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("znjPrice")) {
                return
            }
            val oldLength = (__v_raw.znjPrice)
            __v_raw.znjPrice = value
            triggerReactiveSet(__v_raw, "znjPrice", oldLength, value)
        }
    override var znjRatio: String?
        get() = trackReactiveGet(__v_raw, "znjRatio", (__v_raw.znjRatio), __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("znjRatio")) {
                return
            }
            val oldLength = (__v_raw.znjRatio)
            __v_raw.znjRatio = value
            triggerReactiveSet(__v_raw, "znjRatio", oldLength, value)
        }
    override var deadline: String?
        get() = trackReactiveGet(__v_raw, "deadline", (__v_raw.deadline), __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("deadline")) {
                return
            }
            val oldLength = (__v_raw.deadline)
            __v_raw.deadline = value
            triggerReactiveSet(__v_raw, "deadline", oldLength, value)
        }
    override var znjDays: String?
        get() = trackReactiveGet(__v_raw, "znjDays", (__v_raw.znjDays), __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("znjDays")) {
                return
            }
            val oldLength = (__v_raw.znjDays)
            __v_raw.znjDays = value
            triggerReactiveSet(__v_raw, "znjDays", oldLength, value)
        }
    override var cedatetime: String?
        get() = trackReactiveGet(__v_raw, "cedatetime", (__v_raw.cedatetime), __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("cedatetime")) {
                return
            }
            val oldLength = (__v_raw.cedatetime)
            __v_raw.cedatetime = value
            triggerReactiveSet(__v_raw, "cedatetime", oldLength, value)
        }
}
