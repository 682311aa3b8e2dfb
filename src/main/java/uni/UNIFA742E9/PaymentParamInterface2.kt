/*
 * Holds the amount and paytypes strings of a payment request; __v_create lets the reactive system
 * wrap an instance in PaymentParamInterface2ReactiveObject.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class PaymentParamInterface2 (
    @JsonNotNull
    open var amount: String,
    @JsonNotNull
    open var paytypes: String,
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return PaymentParamInterface2ReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
