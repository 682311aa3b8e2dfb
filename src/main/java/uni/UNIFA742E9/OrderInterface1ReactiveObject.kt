/*
 * Wraps an OrderInterface1 so that reads of total and rows go through trackReactiveGet and writes
 * pass to the wrapped __v_raw object before triggerReactiveSet is called with the old and new
 * value. Clones share one raw object, so each proxy over it sees the same total and rows. The rows
 * getter hands back whatever trackReactiveGet returns for the raw array, with the shallow flag
 * passed along.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet
import io.dcloud.uts.UTSArray

// Reactive proxy: reads are tracked and writes are forwarded to the raw object and trigger updates.
class OrderInterface1ReactiveObject : OrderInterface1, IUTSReactive<OrderInterface1> {
    override var `__v_raw`: OrderInterface1
    override var `__v_isReadonly`: Boolean
    override var `__v_isShallow`: Boolean
    override var `__v_skip`: Boolean
    constructor(__v_raw: OrderInterface1, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.total, __v_raw.rows) {
        this.`__v_raw` = __v_raw; this.`__v_isReadonly` = __v_isReadonly; this.`__v_isShallow` = __v_isShallow; this.`__v_skip` = __v_skip
    }
    override fun `__v_clone`(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): OrderInterface1ReactiveObject {
        return OrderInterface1ReactiveObject(this.`__v_raw`, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var total: Number
        get() {
            return trackReactiveGet(this.`__v_raw`, "total", this.`__v_raw`.total, this.`__v_isReadonly`, this.`__v_isShallow`)
        }
        set(value) {
            // A write refused by __v_canSet leaves total unchanged and raises no error.
            if (!this.__v_canSet("total")) {
                return
            }
            val oldValue = this.`__v_raw`.total
            this.`__v_raw`.total = value
            triggerReactiveSet<Number?>(this.`__v_raw`, "total", oldValue, value)
        }
    override var rows: UTSArray<OrderRowInterface>
        get() {
            return trackReactiveGet(this.`__v_raw`, "rows", this.`__v_raw`.rows, this.`__v_isReadonly`, this.`__v_isShallow`)
        }
        set(value) {
            // Only replacing the whole array passes through this setter; changing elements inside
            // the existing rows array does not call it.
            if (!this.__v_canSet("rows")) {
                return
            }
            val oldValue = this.`__v_raw`.rows
            this.`__v_raw`.rows = value
            triggerReactiveSet<UTSArray<OrderRowInterface>?>(this.`__v_raw`, "rows", oldValue, value)
        }
}
