/*
 * Request body for the chart query: endDate is copied from dateViewData.time and devname from
 * expense once, at construction.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject

/**
 * 电费图表查询请求参数
 */
class ChartExpenseRequestParams internal constructor(dvdi: dateViewDataInterface, expense: Ref<String?>) : UTSJSONObject() {
    /**
     * 时间区间的结束时间
     */
    public open var endDate: String;
    /**
     * 宿舍名称
     */
    public open var devname: String? = expense.value;
    init{
        endDate = dvdi.time;
    }
}
