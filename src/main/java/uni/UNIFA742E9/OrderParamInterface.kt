/*
 * Holds four non-null values, paystate, commodityname, pageSize and pageNum, all required by the
 * constructor; __v_create returns an OrderParamInterfaceReactiveObject wrapping this instance with
 * the given flags.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class OrderParamInterface: UTSReactiveObject {
    @JsonNotNull
    open var paystate: String
    @JsonNotNull
    open var commodityname: String
    @JsonNotNull
    open var pageSize: Number
    @JsonNotNull
    open var pageNum: Number
    constructor(paystate: String, commodityname: String, pageSize: Number, pageNum: Number) {
        this.paystate = paystate
        this.commodityname = commodityname
        this.pageSize = pageSize
        this.pageNum = pageNum
    }
    /**
     * The wrapper keeps this object as its raw target, so writes made through it land here.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return OrderParamInterfaceReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
