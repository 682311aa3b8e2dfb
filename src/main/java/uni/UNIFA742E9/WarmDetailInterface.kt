/*
 * Holds one heating-fee detail as nullable fields that all default to null, so a record can be
 * built with only some values filled in; __v_create is how a reactive wrapper over it is made.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.UTSReactiveObject

/**
 * * 采暖费
 * */
open class WarmDetailInterface (
    open var id: Number? = null,
    /**
     * * 支付方式
     * */
    open var paytype: String? = null,
    /**
     * * 本年度结余
     * */
    open var totalThisYear: String? = null,
    /**
     * * 历史结余
     * */
    open var totalHistory: String? = null,
    /**
     * * 本期结余
     * */
    open var total: String? = null,
    /**
     * * 开始时间
     * */
    open var cedatetime: String? = null,
    /**
     * * 余额
     * */
    open var balancePay: String? = null,
    /**
     * * 更新时间
     * */
    open var updateTime: String? = null,
) : UTSReactiveObject() {
    /**
     * Wraps this very instance, not a copy, so writes through the wrapper land in these fields.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return WarmDetailInterfaceReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
