/*
 * Sets up the bills page's reactive state and returns it bundled into a BillsIndexRender. The
 * picker model pdi holds a comma-separated string whose first part, the fee type, drives the chart
 * request. Changing the picker rebuilds the options and fetches the chart again, while chart taps
 * copy month and value into cti. AcquirePayBearCall shares pdi, dpi, edi and billList, and updates
 * the empty state through an adapter over alterEmpty. The chart fetch and AcquirePayBear both run
 * once during setup.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.reactive
import io.dcloud.uniapp.vue.ref
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.parseInt
import io.dcloud.uts.split
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.kuxDayjs.dayjs

object GenPagesInformationInformationBillsIndexSetup : (GenPagesInformationInformationBillsIndex) -> Any {
    override fun invoke(__props: GenPagesInformationInformationBillsIndex): Any {
        val __ins = getCurrentInstance()!!
        val _ctx = __ins.proxy as GenPagesInformationInformationBillsIndex
        val _cache = __ins.renderCache
        val pickerData = createPickerData();
        // The initial model is the fee type plus the current year, with values ["4", year]; index
        // "4" selects "fire-fill" in the icon map below.
        val pdi = reactive(PickerDataInterface("取暖费," + dayjs().format("YYYY"), utsArrayOf("4", dayjs().format("YYYY")), pickerData));
        val dpi = reactive(DetailParamInterface("取暖费", utsArrayOf(dayjs().format("YYYY"))));
        // This series stays in place until a chart request succeeds, which replaces it wholesale.
        val chartData = ref(ChartDataInterface3(utsArrayOf("1月", "2月", "3月", "4月", "5月", "6月"), utsArrayOf("12", "34", "42", "14", "60", "33")));
        val cti = reactive(ChartTipInterface(null, null));
        val billChartClick = fun(data: UTSJSONObject){
            cti.month = data.getString("name") as String;
            cti.value = data.getString("value") as String;
        };
        val edi = reactive(EmptyDataInterface3(show = true, text = "加载中", image = "/static/img/load.png"));
        fun alterEmpty(show: Boolean, text: String = "", image: String = "/static/img/load.png"){
            edi.show = show;
            edi.text = text;
            edi.image = image;
        };
        val billList = ref(UTSArray<FeesInterface>());
        val acquirePayChart = fun(): UTSPromise<Unit> {
            return wrapUTSPromise(suspend {
                try {
                    val res = await(acquirePayChartRequest(object : UTSJSONObject() {
                        // Only the text before the first comma is sent, so "取暖费,YYYY" sends "取暖费"
                        // and the year is dropped.
                        var commodityname:String = pdi.modelStr.split(",")[0]
                    })) as UTSJSONObject
                    // Stringifying and parsing again turns the untyped "data" value into a
                    // ChartDataInterface3.
                    chartData.value = JSON.parse<ChartDataInterface3>(JSON.stringify(res.get("data"))) as ChartDataInterface3;
                } catch (error: UTSError) {
                    // Errors are only logged, so chartData keeps its previous series.
                    console.error(error, "获取图表数据错误");
                }
            })
        };
        acquirePayChart();
        val pickerChange = fun(ids: UTSArray<String>){
            // Only the first selected id is used to rebuild the picker options.
            pdi.data = createPickerData(ids[0]);
            acquirePayChart();
        };
        val AcquirePayBear = AcquirePayBearCall(pdi, dpi, edi, billList, object : EmptyStateUpdater {
            override val defaultEmptyIcon = "/static/img/load.png"
            // The emptyData argument is ignored, and every update goes to this page's edi.
            override fun alterEmpty(emptyData: EmptyDataInterface3, show: Boolean, text: String, icon: String) = alterEmpty(show, text, icon)
        });
        // This runs once now; the same callable is also handed to the render so it can be called
        // again later.
        AcquirePayBear();
        val __returned__ = BillsIndexRender(edi, pdi, billList, chartData, cti, billChartClick, pickerChange, AcquirePayBear, computed(fun(): UTSArray<String> {
            val parts = pdi.modelStr.split(",");
            // first part is the type, the rest joined with "-" is the period
            return utsArrayOf(parts[0], parts.slice(1).join("-"));
        }), computed(fun(): String {
            // The first model value is used as an index: "1" gives "contrast-drop-2-line", "4"
            // gives "fire-fill", and "0" gives an empty string.
            val map = utsArrayOf("", "contrast-drop-2-line", "plug-fill", "building-fill", "fire-fill");
            return map[parseInt(pdi.modelValue[0])];
        }));
        return __returned__;
    }
}
