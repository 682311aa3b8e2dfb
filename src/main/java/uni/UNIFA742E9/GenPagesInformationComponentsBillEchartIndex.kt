/*
 * Wraps an x-echart as a line chart of the bills' monthly figures. A computed value turns the
 * series and xAxis props into the option JSON string passed as opts, so new props redraw the
 * chart. When the chart reports init, a click handler is attached through the chart's
 * cahrtActions. Each tap is mapped back to the props by its dataIndex and emitted as chartClick.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

/**
 * The bills page's chart: a smooth line of the months' spending (series) over their labels
 * (xAxis). A tap on a point emits chartClick with that point's month (name) and figure (value).
 */
open class GenPagesInformationComponentsBillEchartIndex : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var series: UTSArray<String> by `$props`
    open var xAxis: UTSArray<String> by `$props`
    companion object {
        var setup: (__props: GenPagesInformationComponentsBillEchartIndex) -> Any? = fun(__props: GenPagesInformationComponentsBillEchartIndex): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesInformationComponentsBillEchartIndex
            val option = computed<String>(fun(): String {
                val xAxis = IndexLineOption1XAxis()
                xAxis.data = __props.xAxis
                val line = IndexLineOption1Series()
                // Each point becomes ChartDataInterface2(value, "6"), round-tripped through JSON
                // into a UTSJSONObject. The grid, axes and line settings come from the
                // IndexLineOption1 types.
                line.data = __props.series.map(fun(value: String): UTSJSONObject {
                    return JSON.parse(JSON.stringify(ChartDataInterface2(value, "6"))) as UTSJSONObject
                })
                return JSON.stringify(UTSJSONObject(utsMapOf("grid" to IndexLineOption1Grid(), "xAxis" to xAxis, "yAxis" to IndexLineOption1YAxis(), "series" to utsArrayOf(line))))
            })
            // Runs on the chart's init event, so the "echart" ref is already filled. dataIndex
            // indexes xAxis and series alike, so both must have the same length and order. For
            // example, with xAxis ["1月","2月"] and series ["30","45"], a tap on the second point
            // emits name 2月 and value 45.
            val chartInit = fun() {
                val chart = _ctx.`$refs`["echart"] as GenUniModulesTmxUiComponentsXEchartXEchart
                (chart.cahrtActions as (String, String, (Any) -> Unit) -> Any?)("click", "", fun(data: Any) {
                    val index = (data as UTSJSONObject).getNumber("dataIndex") as Number
                    __ins.emit("chartClick", UTSJSONObject(utsMapOf("name" to __props.xAxis[index], "value" to __props.series[index])))
                })
            }
            return fun(): Any? {
                val _component_x_echart = resolveEasyComponent("x-echart", GenUniModulesTmxUiComponentsXEchartXEchartClass)
                return createVNode(_component_x_echart, utsMapOf("ref" to "echart", "height" to "200px", "opts" to unref(option), "onInit" to chartInit), null, 8, utsArrayOf("opts"))
            }
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf("chartClick" to null)
        /**
         * Both props are required arrays, and propsNeedCastKeys lists both of them for casting.
         */
        var props = normalizePropsOptions(utsMapOf("series" to utsMapOf("type" to "Array", "required" to true), "xAxis" to utsMapOf("type" to "Array", "required" to true)))
        var propsNeedCastKeys = utsArrayOf("series", "xAxis")
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}
