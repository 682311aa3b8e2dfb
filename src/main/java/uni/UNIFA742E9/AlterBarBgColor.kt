/*
 * Each series entry gets a fresh style object: the one whose index equals dataIndex is selected,
 * all others unselected; no match leaves every entry unselected.
 */
package uni.UNIFA742E9

import io.dcloud.uts.numberEquals

/**
 * 改变当前图标展示的样式
 */
internal fun alterBarBgColor(chartData: ChartDataInterface, dataIndex: Number): Unit {
    chartData.series.forEach(fun(item: BarChartInterface, index: Number){
        if (numberEquals(index, dataIndex)) {
            item.itemStyle = BarCharStyletInterface(SelectedBarStyle());
        } else {
            item.itemStyle = BarCharStyletInterface(UnselectedBarStyle());
        }
    }
    );
}
