/*
 * Builds the virtual-node tree for a chart card from props and from computed refs that the caller
 * passes in. The header labels append __props.units. The dosage, series and total refs are
 * unwrapped with unref, so their current values render as text. computBarOption becomes the opts
 * prop of the x-echart component, and chartInit is handed over as its onInit handler, so the chart
 * is set up by the caller's code. The caller owns all of this state; the function reads the refs
 * and returns the tree without changing them.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.createElementVNode as _createElementVNode
import io.dcloud.uniapp.vue.createVNode as _createVNode
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared.normalizeStyle as _normalizeStyle
import io.dcloud.uniapp.vue.toDisplayString as _toDisplayString
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

/**
 * Renders the usage and cost summary, the bar chart and the tiered usage strip.
 */
internal fun ChartIndexRender(
    __props: GenPagesDisburseComponentsChartIndex,
    dosage: ComputedRefImpl<Any?>,
    series: ComputedRefImpl<Any?>,
    chartInit: () -> Unit,
    computBarOption: ComputedRefImpl<String>,
    total: ComputedRefImpl<Any?>
): Any? {
    // The resolved component is the type given to _createVNode for the chart below. Its ref name,
    // echart, lets the owning component reach that chart instance.
    val _component_x_echart = resolveEasyComponent("x-echart", GenUniModulesTmxUiComponentsXEchartXEchartClass);
    // The root view holds five parts in order: a header row, an amount row, the chart, a title row
    // and the tiered strip. The numeric flags on dynamic nodes tell the renderer which parts to
    // patch on update. For example, the chart's flag 8 plus the list containing only opts means
    // that opts is the only prop compared when the chart is re-rendered. The strip has three equal
    // flex-1 colored segments. Under them sit four fixed boundary labels, 0, 1220, 2440 and 99999,
    // and three stage captions. None of these come from props, so changing the tiers means editing
    // this code. The tip box showing the total carries ids.
    return _createElementVNode("view", utsMapOf("class" to "chart"), utsArrayOf(
        _createElementVNode("view", utsMapOf("class" to "flex"), utsArrayOf(
            _createElementVNode("text", utsMapOf("class" to "flex-font flex-title"), "本期用量/" + _toDisplayString(__props.units), 1 /* TEXT */),
            _createElementVNode("text", utsMapOf("class" to "flex-font flex-title"), "本期费用/元")
        )),
        _createElementVNode("view", utsMapOf("class" to "flex amount"), utsArrayOf(
            _createElementVNode("text", utsMapOf("class" to "flex-font flex-amount"), _toDisplayString(unref(dosage)), 1 /* TEXT */),
            _createElementVNode("text", utsMapOf("class" to "flex-font flex-amount"), _toDisplayString(unref(series)), 1 /* TEXT */)
        )),
        _createVNode(_component_x_echart, utsMapOf("ref" to "echart", "height" to "200px", "onInit" to chartInit
        , "opts" to unref(computBarOption)), null, 8 /* PROPS */, utsArrayOf(
            "opts"
        )),
        _createElementVNode("view", utsMapOf("style" to _normalizeStyle(utsMapOf("margin" to "15px 0px 25px 0px", "flex-direction" to "row", "justify-content" to "space-between", "align-items" to "center"))), utsArrayOf(
            _createElementVNode("text", utsMapOf("style" to _normalizeStyle(utsMapOf("font-size" to "16px", "font-weight" to "bold", "font-family" to "remixicon"))), "阶梯用量使用情况", 4 /* STYLE */),
            _createElementVNode("text", utsMapOf("style" to _normalizeStyle(utsMapOf("font-size" to "12px", "font-weight" to "bold", "font-family" to "remixicon", "color" to "#959595"))), "单位 : " + _toDisplayString(__props.units), 5 /* TEXT, STYLE */)
        ), 4 /* STYLE */),
        _createElementVNode("view", utsMapOf("class" to "ladder"), utsArrayOf(
            _createElementVNode("view", utsMapOf("class" to "tip"), utsArrayOf(
                _createElementVNode("view", utsMapOf("class" to "tip-box", "id" to "tipBox"), utsArrayOf(
                    _createElementVNode("text", utsMapOf("class" to "tip-font", "id" to "tipFont"), "累计用量:" + _toDisplayString(unref(total)), 1 /* TEXT */),
                    _createElementVNode("view", utsMapOf("class" to "tip-angle", "id" to "tipAngle"))
                ))
            )),
            _createElementVNode("view", utsMapOf("class" to "strip", "id" to "strip"), utsArrayOf(
                _createElementVNode("text", utsMapOf("class" to "strip-item", "style" to _normalizeStyle(utsMapOf("background-color" to "#60D69A", "flex" to "1"))), null, 4 /* STYLE */),
                _createElementVNode("text", utsMapOf("class" to "strip-item", "style" to _normalizeStyle(utsMapOf("background-color" to "#FAC96A", "flex" to "1"))), null, 4 /* STYLE */),
                _createElementVNode("text", utsMapOf("class" to "strip-item", "style" to _normalizeStyle(utsMapOf("background-color" to "#F9A354", "flex" to "1"))), null, 4 /* STYLE */)
            )),
            _createElementVNode("view", utsMapOf("class" to "font-box"), utsArrayOf(
                _createElementVNode("text", utsMapOf("class" to "font"), "0"),
                _createElementVNode("text", utsMapOf("class" to "font font2"), "1220"),
                _createElementVNode("text", utsMapOf("class" to "font font3"), "2440"),
                _createElementVNode("text", utsMapOf("class" to "font"), "99999")
            )),
            _createElementVNode("view", utsMapOf("class" to "describe"), utsArrayOf(
                _createElementVNode("text", utsMapOf("class" to "describe-item"), "第一阶段"),
                _createElementVNode("text", utsMapOf("class" to "describe-item"), "第二阶段"),
                _createElementVNode("text", utsMapOf("class" to "describe-item"), "第三阶段")
            ))
        ))
    ));
}
