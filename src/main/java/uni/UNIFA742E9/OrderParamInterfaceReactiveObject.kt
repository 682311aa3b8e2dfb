/*
 * Wraps an OrderParamInterface so that its four properties go through uni-app's reactivity
 * helpers. Each getter passes the raw value, its key and the readonly and shallow flags to
 * trackReactiveGet. Each setter checks __v_canSet, captures the old raw value, writes the new one
 * to __v_raw and reports both to triggerReactiveSet. __v_clone creates a second wrapper on the
 * same raw object with other flags.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet

class OrderParamInterfaceReactiveObject: OrderParamInterface, IUTSReactive<OrderParamInterface> {
    /**
     * The inherited constructor gets copies of the raw values, yet the overrides below never touch
     * them; every read and write goes to __v_raw.
     */
    constructor(__v_raw: OrderParamInterface, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(paystate = __v_raw.paystate, commodityname = __v_raw.commodityname, pageSize = __v_raw.pageSize, pageNum = __v_raw.pageNum) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override var __v_raw: OrderParamInterface
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): OrderParamInterfaceReactiveObject {
        // Both wrappers point at one raw object, so a change made through either shows in the
        // other.
        val ret = OrderParamInterfaceReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
        return ret
    }
    override var paystate: String
        get() {
            return trackReactiveGet(this.__v_raw, "paystate", this.__v_raw.paystate, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // A rejected key returns before the write, leaving __v_raw unchanged and firing no
            // trigger.
            if (!this.__v_canSet("paystate")) {
                return
            }
            val oldValue = this.__v_raw.paystate
            this.__v_raw.paystate = value
            triggerReactiveSet(this.__v_raw, "paystate", oldValue, value)
        }
    override var commodityname: String
        get() {
            return trackReactiveGet(this.__v_raw, "commodityname", this.__v_raw.commodityname, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("commodityname")) {
                return
            }
            val oldValue = this.__v_raw.commodityname
            this.__v_raw.commodityname = value
            triggerReactiveSet(this.__v_raw, "commodityname", oldValue, value)
        }
    override var pageSize: Number
        get() {
            return trackReactiveGet(this.__v_raw, "pageSize", this.__v_raw.pageSize, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("pageSize")) {
                return
            }
            // Taking oldValue first matters: changing pageSize from 10 to 20 reports 10 and 20 to
            // triggerReactiveSet.
            val oldValue = this.__v_raw.pageSize
            this.__v_raw.pageSize = value
            triggerReactiveSet(this.__v_raw, "pageSize", oldValue, value)
        }
    override var pageNum: Number
        get() {
            return trackReactiveGet(this.__v_raw, "pageNum", this.__v_raw.pageNum, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("pageNum")) {
                return
            }
            val oldValue = this.__v_raw.pageNum
            this.__v_raw.pageNum = value
            triggerReactiveSet(this.__v_raw, "pageNum", oldValue, value)
        }
}
