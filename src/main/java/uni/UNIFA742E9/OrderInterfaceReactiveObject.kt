/*
 * Wraps an existing OrderInterface so that the thirteen properties it overrides are read and
 * written through uni-app's reactivity helpers. The wrapper holds the plain object in __v_raw
 * together with three flags. Every getter hands the raw value, the key name and the readonly and
 * shallow flags to trackReactiveGet, and returns what it gives back. Every setter first asks
 * __v_canSet, then keeps the old raw value, writes the new one to __v_raw and passes both values
 * to triggerReactiveSet. __v_clone makes another wrapper around the same raw object with different
 * flags.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet

class OrderInterfaceReactiveObject: OrderInterface, IUTSReactive<OrderInterface> {
    /**
     * The super call fills the inherited constructor from __v_raw, but every property overridden
     * below reads and writes __v_raw directly, so values seen through this wrapper come from the
     * raw object, never from those initial copies.
     */
    constructor(__v_raw: OrderInterface, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(id = __v_raw.id, outtradeno = __v_raw.outtradeno, transactionid = __v_raw.transactionid, houseid = __v_raw.houseid, shouldamount = __v_raw.shouldamount, payertotal = __v_raw.payertotal, discount = __v_raw.discount, spopenid = __v_raw.spopenid, cedatetime = __v_raw.cedatetime, paystate = __v_raw.paystate, successtime = __v_raw.successtime, commodityname = __v_raw.commodityname, quota = __v_raw.quota) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Held by reference, not copied: a write through any setter here changes this same
     * OrderInterface, so other code holding it, and every wrapper cloned from this one, sees the
     * change.
     */
    override var __v_raw: OrderInterface
    /**
     * __v_isReadonly and __v_isShallow are forwarded on every read to trackReactiveGet; __v_skip
     * is only stored here and handed on by __v_clone.
     */
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): OrderInterfaceReactiveObject {
        // The clone shares this wrapper's __v_raw and takes only new flags, so a readonly clone
        // and this writable wrapper, for example, both see the same field values.
        val ret = OrderInterfaceReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
        return ret
    }
    override var id: Number
        get() {
            // The raw value is read fresh on each call and passed with its key and the two flags;
            // the getter returns whatever trackReactiveGet gives back rather than the raw value
            // itself.
            return trackReactiveGet(this.__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // If __v_canSet rejects the key, nothing is written and triggerReactiveSet is not
            // called, so the assignment is silently dropped.
            if (!this.__v_canSet("id")) {
                return
            }
            // The old value must be captured before the write: setting id from 5 to 7 passes
            // oldValue 5 and value 7, whereas reading it afterwards would report 7 for both.
            val oldValue = this.__v_raw.id
            this.__v_raw.id = value
            triggerReactiveSet(this.__v_raw, "id", oldValue, value)
        }
    override var outtradeno: String
        get() {
            return trackReactiveGet(this.__v_raw, "outtradeno", this.__v_raw.outtradeno, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("outtradeno")) {
                return
            }
            val oldValue = this.__v_raw.outtradeno
            this.__v_raw.outtradeno = value
            triggerReactiveSet(this.__v_raw, "outtradeno", oldValue, value)
        }
    /**
     * Nullable fields follow the same steps; null is accepted, stored in __v_raw and passed to
     * triggerReactiveSet as either the old or the new value.
     */
    override var transactionid: String?
        get() {
            return trackReactiveGet(this.__v_raw, "transactionid", this.__v_raw.transactionid, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("transactionid")) {
                return
            }
            val oldValue = this.__v_raw.transactionid
            this.__v_raw.transactionid = value
            triggerReactiveSet(this.__v_raw, "transactionid", oldValue, value)
        }
    /**
     * Each property uses one key literal in both its getter and setter, matching the property
     * name, so renaming a property means changing both strings.
     */
    override var houseid: String
        get() {
            return trackReactiveGet(this.__v_raw, "houseid", this.__v_raw.houseid, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("houseid")) {
                return
            }
            val oldValue = this.__v_raw.houseid
            this.__v_raw.houseid = value
            triggerReactiveSet(this.__v_raw, "houseid", oldValue, value)
        }
    override var shouldamount: String
        get() {
            return trackReactiveGet(this.__v_raw, "shouldamount", this.__v_raw.shouldamount, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("shouldamount")) {
                return
            }
            val oldValue = this.__v_raw.shouldamount
            this.__v_raw.shouldamount = value
            triggerReactiveSet(this.__v_raw, "shouldamount", oldValue, value)
        }
    override var payertotal: String?
        get() {
            return trackReactiveGet(this.__v_raw, "payertotal", this.__v_raw.payertotal, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("payertotal")) {
                return
            }
            val oldValue = this.__v_raw.payertotal
            this.__v_raw.payertotal = value
            triggerReactiveSet(this.__v_raw, "payertotal", oldValue, value)
        }
    override var discount: String?
        get() {
            return trackReactiveGet(this.__v_raw, "discount", this.__v_raw.discount, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("discount")) {
                return
            }
            val oldValue = this.__v_raw.discount
            this.__v_raw.discount = value
            triggerReactiveSet(this.__v_raw, "discount", oldValue, value)
        }
    override var spopenid: String?
        get() {
            return trackReactiveGet(this.__v_raw, "spopenid", this.__v_raw.spopenid, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("spopenid")) {
                return
            }
            val oldValue = this.__v_raw.spopenid
            this.__v_raw.spopenid = value
            triggerReactiveSet(this.__v_raw, "spopenid", oldValue, value)
        }
    override var cedatetime: String
        get() {
            return trackReactiveGet(this.__v_raw, "cedatetime", this.__v_raw.cedatetime, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("cedatetime")) {
                return
            }
            val oldValue = this.__v_raw.cedatetime
            this.__v_raw.cedatetime = value
            triggerReactiveSet(this.__v_raw, "cedatetime", oldValue, value)
        }
    override var paystate: String
        get() {
            return trackReactiveGet(this.__v_raw, "paystate", this.__v_raw.paystate, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("paystate")) {
                return
            }
            val oldValue = this.__v_raw.paystate
            this.__v_raw.paystate = value
            triggerReactiveSet(this.__v_raw, "paystate", oldValue, value)
        }
    override var successtime: String?
        get() {
            return trackReactiveGet(this.__v_raw, "successtime", this.__v_raw.successtime, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("successtime")) {
                return
            }
            val oldValue = this.__v_raw.successtime
            this.__v_raw.successtime = value
            triggerReactiveSet(this.__v_raw, "successtime", oldValue, value)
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
    override var quota: String?
        get() {
            return trackReactiveGet(this.__v_raw, "quota", this.__v_raw.quota, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("quota")) {
                return
            }
            val oldValue = this.__v_raw.quota
            this.__v_raw.quota = value
            triggerReactiveSet(this.__v_raw, "quota", oldValue, value)
        }
}
