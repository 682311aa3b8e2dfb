/*
 * Declares the options of a Vue component that takes a required data prop of any type, a units
 * string and a numeric array with a default. The companion object holds what the runtime reads
 * when it builds the component: the setup function, the prop definitions, the keys whose values
 * need casting and a stylesheet built lazily. SetupDataGetter reads the data prop from an instance
 * of this class.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
open class GenPagesDisburseComponentsChartIndex : VueComponent {
    constructor(instance: ComponentInternalInstance) : super(instance) {}
    /**
     * Required but given no type in props, so a parent must always pass it, and it is the one prop
     * left out of propsNeedCastKeys.
     */
    open var data: Any by `$props`
    /**
     * Falls back to an empty string when the parent passes no value.
     */
    open var units: String by `$props`
    /**
     * Falls back to the four ascending values 0, 1220, 2440 and 99999 when the parent passes no
     * value.
     */
    open var arr: UTSArray<Number> by `$props`
    companion object {
        /**
         * Starts as GenPagesDisburseComponentsChartIndexSetup, but it is a var, so it can be
         * reassigned before instances are set up.
         */
        var setup: (__props: GenPagesDisburseComponentsChartIndex) -> Any? = GenPagesDisburseComponentsChartIndexSetup
        /**
         * Built by getStyles0 on first access and then reused for every later read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy{ getStyles0() }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = utsMapOf()
        var emits: Map<String, Any> = utsMapOf()
        /**
         * The data entry sets only required, so it accepts a value of any type, while units and
         * arr each carry a type tag and a default.
         */
        var props = normalizePropsOptions(utsMapOf("data" to utsMapOf("required" to true), "units" to utsMapOf("type" to "String", "default" to ""), "arr" to utsMapOf("type" to "Array", "default" to utsArrayOf(0, 1220, 2440, 99999))))
        var propsNeedCastKeys = utsArrayOf(
            "units",
            "arr"
        )
        var components: Map<String, CreateVueComponent> = utsMapOf()
        /**
         * Maps each class name to selector contexts: unscoped classes go through padStyleMapOf,
         * while scoped ones are keyed by an ancestor prefix such as ".ladder " or ".ladder
         * .strip>" so that they apply only under that parent. tip-angle draws a triangle from zero
         * width and height with 6-wide borders, and only the top border is coloured, so the
         * triangle points down. That border uses the same green as tip-font's background.
         */
        fun getStyles0(): Map<String, Map<String, Map<String, Any>>> {
            return utsMapOf("chart" to padStyleMapOf(utsMapOf("width" to "100%")), "amount" to utsMapOf(".chart " to utsMapOf("marginTop" to "5rpx")), "flex" to padStyleMapOf(utsMapOf("width" to "100%", "flexDirection" to "row")), "flex-font" to utsMapOf(".flex " to utsMapOf("width" to "50%")), "flex-title" to utsMapOf(".flex " to utsMapOf("fontSize" to 14, "color" to "#959595")), "flex-amount" to utsMapOf(".flex " to utsMapOf("fontFamily" to "blackBodyFont", "fontWeight" to "bold", "fontSize" to 22)), "tip" to utsMapOf(".ladder " to utsMapOf("width" to "100%")), "strip" to utsMapOf(".ladder " to utsMapOf("flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "height" to 8, "borderTopLeftRadius" to 5, "borderTopRightRadius" to 5, "borderBottomRightRadius" to 5, "borderBottomLeftRadius" to 5, "width" to "100%")), "strip-item" to utsMapOf(".ladder .strip>" to utsMapOf("height" to 8)), "font-box" to utsMapOf(".ladder " to utsMapOf("flexDirection" to "row", "justifyContent" to "space-between")), "font" to utsMapOf(".ladder .font-box>" to utsMapOf("fontSize" to 12)), "font2" to utsMapOf(".ladder .font-box>" to utsMapOf("transform" to "translateX(50%)")), "font3" to utsMapOf(".ladder " to utsMapOf("transform" to "translateX(50%)")), "describe" to utsMapOf(".ladder " to utsMapOf("flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center")), "describe-item" to utsMapOf(".ladder .describe>" to utsMapOf("textAlign" to "center", "flex" to 1, "fontSize" to 12)), "tip-box" to padStyleMapOf(utsMapOf("width" to "33%")), "tip-angle" to utsMapOf(".tip-box " to utsMapOf("width" to 0, "height" to 0, "borderTopWidth" to 6, "borderRightWidth" to 6, "borderBottomWidth" to 6, "borderLeftWidth" to 6, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#60D69A", "borderRightColor" to "rgba(0,0,0,0)", "borderBottomColor" to "rgba(0,0,0,0)", "borderLeftColor" to "rgba(0,0,0,0)")), "tip-font" to utsMapOf(".tip-box " to utsMapOf("height" to 40, "width" to "100%", "borderTopLeftRadius" to 3, "borderTopRightRadius" to 3, "borderBottomRightRadius" to 3, "borderBottomLeftRadius" to 3, "backgroundColor" to "#60D69A", "fontSize" to 12, "color" to "#ffffff", "paddingTop" to 0, "paddingRight" to "15rpx", "paddingBottom" to 0, "paddingLeft" to "15rpx", "lineHeight" to "40px")))
        }
        
    }
}
