/*
 * Wraps an OrderRowInterface record so that every property read and write goes through the uni-app
 * Vue reactivity helpers, while the data itself stays in the wrapped raw object. Each getter hands
 * the raw field, its key name and the readonly and shallow flags to trackReactiveGet, then casts
 * the result back to the property's type. Each setter first asks __v_canSet, then writes the raw
 * object and reports the old and new values to triggerReactiveSet. Several wrappers can share one
 * raw record through __v_clone, differing only in their flags.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet

/**
 * The super constructor receives the raw record's current values only to satisfy its parameters.
 * Every overridden accessor below reads and writes __v_raw instead, so those constructor values
 * are not what callers see.
 */
open class OrderRowInterfaceReactiveObject(
    override var __v_raw: OrderRowInterface,
    override var __v_isReadonly: Boolean,
    override var __v_isShallow: Boolean,
    override var __v_skip: Boolean
) : OrderRowInterface(__v_raw.id, __v_raw.outtradeno, __v_raw.transactionid, __v_raw.houseid, __v_raw.shouldamount, __v_raw.payertotal, __v_raw.discount, __v_raw.spopenid, __v_raw.cedatetime, __v_raw.paystate, __v_raw.successtime, __v_raw.commodityname, __v_raw.quota, __v_raw.time, __v_raw.fapiaoState), IUTSReactive<OrderRowInterface> {
    /**
     * Wraps the same __v_raw rather than this wrapper, so clones never nest. A write through any
     * clone lands in the one shared record and is visible through all the others.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): OrderRowInterfaceReactiveObject {
        return OrderRowInterfaceReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: Number
        get() {
            // Reads the raw field and passes it to trackReactiveGet with the literal key "id" and
            // both flags. The key must match the property name exactly, since a different string
            // would be tracked and triggered under another name.
            return trackReactiveGet<OrderRowInterface>(this.__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow) as Number
        }
        set(value) {
            // When __v_canSet refuses the key, the setter returns quietly: the raw value stays as
            // it was, no exception is raised and triggerReactiveSet is not called.
            if (!this.__v_canSet("id")) {
                return
            }
            // Inside this setter the backticked this is a local that names the raw record, not the
            // wrapper. Assigning through the wrapper instead would call this same setter again.
            val `this` = this.__v_raw
            // The old value must be captured before the assignment, because read afterwards it
            // would equal value. For example, changing id from 5 to 7 captures 5, stores 7 in the
            // raw record and calls triggerReactiveSet with 5 and 7.
            val from = `this`.id
            `this`.id = value
            // Notification comes only after the raw record already holds the new value, so
            // anything that reads the record through these getters during the trigger sees 7, not
            // 5.
            triggerReactiveSet<Number, OrderRowInterface>(this.__v_raw, "id", from, value)
        }
    override var outtradeno: String
        get() {
            // For a non-nullable property, the cast to String throws if trackReactiveGet returns
            // null or a value of another type.
            return trackReactiveGet<OrderRowInterface>(this.__v_raw, "outtradeno", this.__v_raw.outtradeno, this.__v_isReadonly, this.__v_isShallow) as String
        }
        set(value) {
            if (!this.__v_canSet("outtradeno")) {
                return
            }
            val `this` = this.__v_raw
            val from = `this`.outtradeno
            `this`.outtradeno = value
            triggerReactiveSet<String, OrderRowInterface>(this.__v_raw, "outtradeno", from, value)
        }
    override var transactionid: String?
        get() {
            // The nullable cast lets a null transactionid pass through unchanged, and the same
            // holds for the other String? and Number? properties.
            return trackReactiveGet<OrderRowInterface>(this.__v_raw, "transactionid", this.__v_raw.transactionid, this.__v_isReadonly, this.__v_isShallow) as String?
        }
        set(value) {
            if (!this.__v_canSet("transactionid")) {
                return
            }
            val `this` = this.__v_raw
            val from = `this`.transactionid
            `this`.transactionid = value
            triggerReactiveSet<String?, OrderRowInterface>(this.__v_raw, "transactionid", from, value)
        }
    override var houseid: String
        get() {
            return trackReactiveGet<OrderRowInterface>(this.__v_raw, "houseid", this.__v_raw.houseid, this.__v_isReadonly, this.__v_isShallow) as String
        }
        set(value) {
            if (!this.__v_canSet("houseid")) {
                return
            }
            val `this` = this.__v_raw
            val from = `this`.houseid
            `this`.houseid = value
            triggerReactiveSet<String, OrderRowInterface>(this.__v_raw, "houseid", from, value)
        }
    override var shouldamount: String
        get() {
            return trackReactiveGet<OrderRowInterface>(this.__v_raw, "shouldamount", this.__v_raw.shouldamount, this.__v_isReadonly, this.__v_isShallow) as String
        }
        set(value) {
            if (!this.__v_canSet("shouldamount")) {
                return
            }
            val `this` = this.__v_raw
            val from = `this`.shouldamount
            `this`.shouldamount = value
            triggerReactiveSet<String, OrderRowInterface>(this.__v_raw, "shouldamount", from, value)
        }
    override var payertotal: String?
        get() {
            return trackReactiveGet<OrderRowInterface>(this.__v_raw, "payertotal", this.__v_raw.payertotal, this.__v_isReadonly, this.__v_isShallow) as String?
        }
        set(value) {
            if (!this.__v_canSet("payertotal")) {
                return
            }
            val `this` = this.__v_raw
            val from = `this`.payertotal
            `this`.payertotal = value
            triggerReactiveSet<String?, OrderRowInterface>(this.__v_raw, "payertotal", from, value)
        }
    override var discount: String?
        get() {
            return trackReactiveGet<OrderRowInterface>(this.__v_raw, "discount", this.__v_raw.discount, this.__v_isReadonly, this.__v_isShallow) as String?
        }
        set(value) {
            if (!this.__v_canSet("discount")) {
                return
            }
            val `this` = this.__v_raw
            val from = `this`.discount
            `this`.discount = value
            triggerReactiveSet<String?, OrderRowInterface>(this.__v_raw, "discount", from, value)
        }
    override var spopenid: String?
        get() {
            return trackReactiveGet<OrderRowInterface>(this.__v_raw, "spopenid", this.__v_raw.spopenid, this.__v_isReadonly, this.__v_isShallow) as String?
        }
        set(value) {
            if (!this.__v_canSet("spopenid")) {
                return
            }
            val `this` = this.__v_raw
            val from = `this`.spopenid
            `this`.spopenid = value
            triggerReactiveSet<String?, OrderRowInterface>(this.__v_raw, "spopenid", from, value)
        }
    override var cedatetime: String
        get() {
            return trackReactiveGet<OrderRowInterface>(this.__v_raw, "cedatetime", this.__v_raw.cedatetime, this.__v_isReadonly, this.__v_isShallow) as String
        }
        set(value) {
            if (!this.__v_canSet("cedatetime")) {
                return
            }
            val `this` = this.__v_raw
            val from = `this`.cedatetime
            `this`.cedatetime = value
            triggerReactiveSet<String, OrderRowInterface>(this.__v_raw, "cedatetime", from, value)
        }
    override var paystate: String
        get() {
            return trackReactiveGet<OrderRowInterface>(this.__v_raw, "paystate", this.__v_raw.paystate, this.__v_isReadonly, this.__v_isShallow) as String
        }
        set(value) {
            if (!this.__v_canSet("paystate")) {
                return
            }
            val `this` = this.__v_raw
            val from = `this`.paystate
            `this`.paystate = value
            triggerReactiveSet<String, OrderRowInterface>(this.__v_raw, "paystate", from, value)
        }
    override var successtime: String?
        get() {
            return trackReactiveGet<OrderRowInterface>(this.__v_raw, "successtime", this.__v_raw.successtime, this.__v_isReadonly, this.__v_isShallow) as String?
        }
        set(value) {
            if (!this.__v_canSet("successtime")) {
                return
            }
            val `this` = this.__v_raw
            val from = `this`.successtime
            `this`.successtime = value
            triggerReactiveSet<String?, OrderRowInterface>(this.__v_raw, "successtime", from, value)
        }
    override var commodityname: String
        get() {
            return trackReactiveGet<OrderRowInterface>(this.__v_raw, "commodityname", this.__v_raw.commodityname, this.__v_isReadonly, this.__v_isShallow) as String
        }
        set(value) {
            if (!this.__v_canSet("commodityname")) {
                return
            }
            val `this` = this.__v_raw
            val from = `this`.commodityname
            `this`.commodityname = value
            triggerReactiveSet<String, OrderRowInterface>(this.__v_raw, "commodityname", from, value)
        }
    override var quota: String?
        get() {
            return trackReactiveGet<OrderRowInterface>(this.__v_raw, "quota", this.__v_raw.quota, this.__v_isReadonly, this.__v_isShallow) as String?
        }
        set(value) {
            if (!this.__v_canSet("quota")) {
                return
            }
            val `this` = this.__v_raw
            val from = `this`.quota
            `this`.quota = value
            triggerReactiveSet<String?, OrderRowInterface>(this.__v_raw, "quota", from, value)
        }
    override var time: Number?
        get() {
            // time is a nullable Number, so null is a valid stored value and can reach
            // triggerReactiveSet as either the old or the new value.
            return trackReactiveGet<OrderRowInterface>(this.__v_raw, "time", this.__v_raw.time, this.__v_isReadonly, this.__v_isShallow) as Number?
        }
        set(value) {
            if (!this.__v_canSet("time")) {
                return
            }
            val `this` = this.__v_raw
            val from = `this`.time
            `this`.time = value
            triggerReactiveSet<Number?, OrderRowInterface>(this.__v_raw, "time", from, value)
        }
    override var fapiaoState: String
        get() {
            return trackReactiveGet<OrderRowInterface>(this.__v_raw, "fapiaoState", this.__v_raw.fapiaoState, this.__v_isReadonly, this.__v_isShallow) as String
        }
        set(value) {
            if (!this.__v_canSet("fapiaoState")) {
                return
            }
            val `this` = this.__v_raw
            val from = `this`.fapiaoState
            `this`.fapiaoState = value
            triggerReactiveSet<String, OrderRowInterface>(this.__v_raw, "fapiaoState", from, value)
        }
}
