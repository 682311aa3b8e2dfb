/*
 * Builds the setup function for a chart component. It keeps a selected bar index, reactive chart
 * data and layout state. It reads the dosage, total and series values for the selected bar from a
 * JSON round-trip copy of the data prop, and writes the chart data into bar options that it
 * serializes to a string. A deep, immediate watcher on the props refreshes the chart data, a mount
 * hook measures layout, and the render closure gets a chart-init callback that wires bar clicks to
 * the highlight and index.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.WatchOptions
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.reactive
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.numberEquals
import io.dcloud.uts.utsArrayOf

internal typealias ChartIndexSetup = (props: GenPagesDisburseComponentsChartIndex) -> Any?

internal val GenPagesDisburseComponentsChartIndexSetup: ChartIndexSetup = setup@{ __props: GenPagesDisburseComponentsChartIndex ->
    val __ins = getCurrentInstance()!!
    // Fails fast when the proxy is not this component
    __ins.proxy as GenPagesDisburseComponentsChartIndex
    __ins.renderCache
    val proxy = getCurrentInstance()!!.proxy!!
    lateinit var chart: GenUniModulesTmxUiComponentsXEchartXEchart
    val barIndex = ref<Number>(0)
    val di = DomInterface()
    val li = LadderInterface(
        range = utsArrayOf(),
        ratio = utsArrayOf()
    )
    val cdi = reactive<ChartDataInterface>(ChartDataInterface(
        series = utsArrayOf(),
        xAxis = utsArrayOf(),
        dosage = utsArrayOf(),
        total = utsArrayOf()
    ))
    val dosage = computed(fun(): Any? {
        val x: ChartParamInterface = JSON.parse<ChartParamInterface>(JSON.stringify(__props.data)) as ChartParamInterface
        // An empty dosage array yields "" instead of indexing, and otherwise the element at
        // barIndex is used, which starts at 0; total and series below follow the same rule.
        val y: Any = if (numberEquals(x.dosage.length, 0)) "" else x.dosage[barIndex.value]
        return y
    }
    )
    val total = computed(fun(): Any? {
        val x: ChartParamInterface = JSON.parse<ChartParamInterface>(JSON.stringify(__props.data)) as ChartParamInterface
        val y: Any = if (numberEquals(x.total.length, 0)) "" else x.total[barIndex.value]
        return y
    }
    )
    val series = computed(fun(): Any? {
        val x: ChartParamInterface = JSON.parse<ChartParamInterface>(JSON.stringify(__props.data)) as ChartParamInterface
        val y: Any = if (numberEquals(x.series.length, 0)) "" else x.series[barIndex.value]
        return y
    }
    )
    val alterBarBgColor = fun(index: Number) { alterBarBgColor(cdi, index) }
    // ----------echarts配置----------
    val computBarOption = computed<String>(fun(): String {
        // barOptions is changed in place on each recompute, so series[0].data and xAxis.data
        // always take the current cdi arrays, and `!!` throws if either path is absent.
        val json3 = barOptions.getJSON("series[0]")!!
        json3.set("data", cdi.series)
        val json6 = barOptions.getJSON("xAxis")!!
        json6.set("data", cdi.xAxis)
        return JSON.stringify(barOptions)
    }
    )
    val chartInit = fun() {
        // $refs["echart"] can resolve only after the chart is rendered; the click callback reads
        // dataIndex, highlights that bar, then stores it so the computed values switch to that
        // bar.
        chart = (proxy.`$refs`["echart"] as GenUniModulesTmxUiComponentsXEchartXEchart)
        (chart.cahrtActions as (String, String, (Any) -> Unit) -> Any?)("click", "", fun(data: Any) {
            val index: Number = (data as UTSJSONObject).getNumber("dataIndex") as Number
            alterBarBgColor(index)
            barIndex.value = index
        }
        );
    }
    // immediate fills cdi and barIndex before the first render, and deep lets nested changes in
    // the data prop trigger updates.
    watch(SetupDataGetter(__props), GenPagesDisburseComponentsChartIndex_ChartDataUpdater(cdi, barIndex), WatchOptions(
        immediate = true,
        deep = true
    ));
    onMounted(GenPagesDisburseComponentsChartIndex_LayoutMeasurer(di, __props, li))
    return@setup fun(): Any? = ChartIndexRender(__props, dosage, series, chartInit, computBarOption, total)
}
