/*
 * Loads the chart data for the date in dateViewData and the room's ladder thresholds together,
 * then fills chartData and roomLadder. ladderShow.show is raised before the requests; if a
 * UTSError is thrown, it is cleared and msg takes the error text. The result is the value of the
 * final push, or Unit on failure.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.parseInt
import io.dcloud.uts.utsArrayOf

open class ChartDataAction internal constructor(internal var ladderShow: LadderShowInterface, internal var chartData: Ref<ChartDataInterface1>, internal var roomLadder: Ref<UTSArray<Number>>, internal var dateViewData: dateViewDataInterface, internal var expense: Ref<String?>) {
    open suspend fun execute(): Any? {
        try {
            ladderShow.show = true;
            // Promise.all keeps the answers in request order, so res[0] is the chart and res[1]
            // the ladder, and one rejection fails both.
            val task = UTSPromise.all(utsArrayOf(
                acquireExpenseChartDataRequest(ChartExpenseRequestParams(dateViewData, expense)),
                acquireLadderRequest(LadderRequestParams(expense))
            ));
            val res = await(task) as UTSArray<UTSJSONObject>;
            // 对于请求回来的data数据，还是要经过这个语句来处理
            chartData.value = JSON.parse<ChartDataInterface1>(JSON.stringify(res[0].getAny("data")!!)) as ChartDataInterface1;
            // 阶梯表数据
            val ladder = res[1].getArray("data");
            // a new month's answer replaces the thresholds of the last one
            roomLadder.value = UTSArray();
            if (ladder !== null) {
                for (x in ladder) {
                    // parseInt drops any fraction, so "12.5" becomes 12.
                    roomLadder.value.push(parseInt((x as UTSJSONObject).getString("rateThreshold") as String));
                }
            }
            // 99999 is added after the parsed thresholds, so "100" and "200" give [100, 200,
            // 99999], and a missing ladder gives just [99999].
            return roomLadder.value.push(99999);
        }
         catch (e: UTSError) {
            console.error(e, "获取阶梯图表错误");
            // Reset here because show was set to true at the start.
            ladderShow.show = false;
            ladderShow.msg = e.message;
        }
        return Unit;
    }
}
