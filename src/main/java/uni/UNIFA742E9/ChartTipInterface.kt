package uni.UNIFA742E9

import io.dcloud.uniapp.vue.UTSReactiveObject

/**
 * The bill chart's tapped point: its month (the x-axis label) and that month's spending, both null
 * until a point is tapped.
 */
open class ChartTipInterface (month: String?, value: String?): UTSReactiveObject()
{
    open var month: String? = month
    open var value: String? = value
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject
    {
        return ChartTipInterfaceReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
