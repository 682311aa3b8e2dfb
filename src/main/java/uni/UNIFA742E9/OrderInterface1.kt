/*
 * Pairs a total number with an array of OrderRowInterface rows, both required and non-null, and
 * __v_create wraps this instance in OrderInterface1ReactiveObject.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class OrderInterface1: UTSReactiveObject {
    @JsonNotNull
    open var total: Number
    @JsonNotNull
    open var rows: UTSArray<OrderRowInterface>
    constructor(total: Number, rows: UTSArray<OrderRowInterface>) {
        this.total = total
        this.rows = rows
    }
    override fun `__v_create`(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return OrderInterface1ReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
