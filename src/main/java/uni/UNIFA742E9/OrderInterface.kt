/*
 * Holds one order record as an object that can be made reactive: the constructor stores each
 * argument as given, and __v_create passes this instance to OrderInterfaceReactiveObject when a
 * reactive view is requested. Fields marked @JsonNotNull are non-null types, while transactionid,
 * payertotal, discount, spopenid, successtime and quota are nullable and default to null when
 * omitted.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class OrderInterface: UTSReactiveObject {
    @JsonNotNull
    open var id: Number
    @JsonNotNull
    open var outtradeno: String
    open var transactionid: String?
    @JsonNotNull
    open var houseid: String
    /**
     * shouldamount, payertotal and discount are kept as strings, so any arithmetic on them needs a
     * parse first.
     */
    @JsonNotNull
    open var shouldamount: String
    open var payertotal: String?
    open var discount: String?
    open var spopenid: String?
    @JsonNotNull
    open var cedatetime: String
    @JsonNotNull
    open var paystate: String
    open var successtime: String?
    @JsonNotNull
    open var commodityname: String
    open var quota: String?
    constructor(id: Number, outtradeno: String, transactionid: String? = null, houseid: String, shouldamount: String, payertotal: String? = null, discount: String? = null, spopenid: String? = null, cedatetime: String, paystate: String, successtime: String? = null, commodityname: String, quota: String? = null) {
        this.id = id
        this.outtradeno = outtradeno
        this.transactionid = transactionid
        this.houseid = houseid
        this.shouldamount = shouldamount
        this.payertotal = payertotal
        this.discount = discount
        this.spopenid = spopenid
        this.cedatetime = cedatetime
        this.paystate = paystate
        this.successtime = successtime
        this.commodityname = commodityname
        this.quota = quota
    }
    override fun `__v_create`(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return OrderInterfaceReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
