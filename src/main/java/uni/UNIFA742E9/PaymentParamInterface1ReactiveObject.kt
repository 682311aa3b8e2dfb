/*
 * Serves as the reactive proxy for a PaymentParamInterface1. Reads of amount and paytypes go
 * through trackReactiveGet on the wrapped raw object. Writes check __v_canSet, update the raw
 * object, then call triggerReactiveSet with the old and new values. The raw object owns the state;
 * the values passed to the superclass constructor are only initial copies that the overridden
 * accessors never read.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet

internal class PaymentParamInterface1ReactiveObject: PaymentParamInterface1, IUTSReactive<PaymentParamInterface1> {
    override var __v_raw: PaymentParamInterface1
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    constructor(__v_raw: PaymentParamInterface1, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(amount = (__v_raw.amount)!!, paytypes = (__v_raw.paytypes)!!) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Builds another proxy over the same raw object, so only the flags differ and writes through
     * either proxy reach one shared state.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): PaymentParamInterface1ReactiveObject {
        return PaymentParamInterface1ReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var amount: String
        get() {
            return trackReactiveGet(__v_raw, "amount", __v_raw.amount, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // A refused write returns silently, leaving the raw value unchanged and triggering
            // nothing.
            if (!__v_canSet("amount")) {
                return
            }
            val oldValue = __v_raw.amount
            __v_raw.amount = value
            triggerReactiveSet(__v_raw, "amount", oldValue, value)
        }
    override var paytypes: String
        get() {
            return trackReactiveGet(__v_raw, "paytypes", __v_raw.paytypes, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("paytypes")) {
                return
            }
            val oldValue = __v_raw.paytypes
            __v_raw.paytypes = value
            triggerReactiveSet(__v_raw, "paytypes", oldValue, value)
        }
}
