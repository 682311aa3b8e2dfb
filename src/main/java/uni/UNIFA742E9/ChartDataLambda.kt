/*
 * Adapts ChartDataAction to a no-argument promise function, building a new action on every call
 * from the same ladderShow, refs and dateViewData, so each call uses their current values.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.wrapUTSPromise

open class ChartDataLambda internal constructor(internal var ladderShow: LadderShowInterface, internal var chartData: Ref<ChartDataInterface1>, internal var roomLadder: Ref<UTSArray<Number>>, internal var dateViewData: dateViewDataInterface, internal var expense: Ref<String?>) : () -> UTSPromise<Any?> {
    override fun invoke(): UTSPromise<Any?> {
        return wrapUTSPromise(suspend {
            ChartDataAction(ladderShow, chartData, roomLadder, dateViewData, expense).execute();
        });
    }
}
