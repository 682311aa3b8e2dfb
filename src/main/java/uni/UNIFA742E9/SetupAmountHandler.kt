/*
 * Stores each received string as the payment parameter's amount, after passing it through unref.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.unref

internal class SetupAmountHandler(
    private val paymentParam: PaymentParamInterface
) : (String) -> Unit {
    override fun invoke(event: String) {
        unref(paymentParam).amount = event
    }
}
