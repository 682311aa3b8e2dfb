/*
 * Bar chart data point holding a value of any type and an optional itemStyle that defaults to
 * null; __v_create builds its reactive wrapper.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class BarChartInterface (
    @JsonNotNull
    open var value: Any,
    open var itemStyle: BarCharStyletInterface? = null,
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return BarChartInterfaceReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
