/*
 * Copies page options into orderParam: "mold" becomes commodityname and "status" becomes paystate,
 * and an empty string is used when a key yields nothing.
 */
package uni.UNIFA742E9

import io.dcloud.uts.UTSJSONObject

internal class SetupOptionHandler : (UTSJSONObject) -> Unit {
    private val orderParam: OrderParamInterface
    constructor(orderParam: OrderParamInterface) {
        this.orderParam = orderParam
    }
    override fun invoke(option: UTSJSONObject) {
        this.orderParam.commodityname = option.getString("mold", "");
        this.orderParam.paystate = option.getString("status", "");
    }
}
