/*
 * Handles the search field's update:modelValue event by unwrapping orderParam with unref and
 * writing the typed text into commodityname.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.unref

internal class SetupCommodityUpdate : (String) -> Unit {
    private val orderParam: OrderParamInterface
    constructor(orderParam: OrderParamInterface) {
        this.orderParam = orderParam
    }
    override fun invoke(`$event`: String) {
        unref(this.orderParam).commodityname = `$event`;
    }
}
