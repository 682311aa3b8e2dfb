/*
 * Wraps a PaymentParamInterface object so that reads and writes of amount and paytypes go through
 * the reactive tracking functions. The wrapped object is kept in __v_raw. Each getter hands that
 * object's current value to trackReactiveGet and returns the result. Each setter first asks
 * __v_canSet, then writes to __v_raw and reports the old and new values to triggerReactiveSet.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet

class PaymentParamInterfaceReactiveObject : PaymentParamInterface, IUTSReactive<PaymentParamInterface> {
    /**
     * The wrapped object that every property read and write goes to; clones reuse this same
     * instance.
     */
    override var __v_raw: PaymentParamInterface
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The superclass constructor receives the wrapped object's current amount and paytypes, and
     * the raw object and the three flags are stored after that call.
     */
    constructor(__v_raw: PaymentParamInterface, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.amount, __v_raw.paytypes) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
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
     * Builds a new wrapper around the same __v_raw with only the flags changed, so a write through
     * any clone changes the one shared object.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): PaymentParamInterfaceReactiveObject {
        return PaymentParamInterfaceReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
    override var amount: String
        get() = trackReactiveGet(__v_raw, "amount", __v_raw.amount, __v_isReadonly, __v_isShallow)
        set(value) {
            // When __v_canSet rejects the key, the setter returns without writing and without
            // triggering anything.
            if (!__v_canSet("amount")) {
                return
            }
            // Read before the write, because afterwards __v_raw.amount already holds the new
            // value; changing "10" to "25" passes "10" as old and "25" as new to
            // triggerReactiveSet.
            val oldValue = __v_raw.amount
            __v_raw.amount = value
            triggerReactiveSet(__v_raw, "amount", oldValue, value)
        }
    @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
    override var paytypes: String
        get() = trackReactiveGet(__v_raw, "paytypes", __v_raw.paytypes, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("paytypes")) {
                return
            }
            val oldValue = __v_raw.paytypes
            __v_raw.paytypes = value
            triggerReactiveSet(__v_raw, "paytypes", oldValue, value)
        }
}
