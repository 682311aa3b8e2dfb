/*
 * Binding callback that unwraps orderParam with unref and overwrites paystate with each emitted
 * string.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.unref

internal class SetupPayStateUpdate : (String) -> Unit {
    private val orderParam: OrderParamInterface
    constructor(orderParam: OrderParamInterface) {
        this.orderParam = orderParam
    }
    override fun invoke(`$event`: String) {
        unref(this.orderParam).paystate = `$event`;
    }
}
