/*
 * Holds one heating-fee record as nullable fields that all default to null, with id as a Number
 * and every other value, the day count included, as a String.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.UTSReactiveObject

/**
 * * 采暖费
 * */
open class WarmNotInterface (
    open var id: Number? = null,
    /**
     * * 支付方式
     * */
    open var paytype: String? = null,
    open var total: String? = null,
    /**
     * * 滞纳金金额
     * */
    open var znjPrice: String? = null,
    /**
     * * 滞纳金比例
     * */
    open var znjRatio: String? = null,
    /**
     * * 截止日期
     * */
    open var deadline: String? = null,
    /**
     * * 天数
     * */
    open var znjDays: String? = null,
    open var cedatetime: String? = null,
) : UTSReactiveObject() {
    /**
     * Hands this instance itself, together with the three given flags, to a
     * WarmNotInterfaceReactiveObject.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return WarmNotInterfaceReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
