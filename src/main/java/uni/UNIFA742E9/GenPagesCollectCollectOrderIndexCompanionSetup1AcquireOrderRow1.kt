/*
 * Loads one page of order rows using orderParam, adds them to the end of order.rows and stores
 * order.total. It switches the shared emptyData placeholder between hidden, no-data and error
 * states. Rows are appended rather than replaced, so a fresh list requires clearing order.rows
 * first.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.toRaw
import io.dcloud.uniapp.vue.toTypedArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.wrapUTSPromise

class GenPagesCollectCollectOrderIndexCompanionSetup1AcquireOrderRow1(private val emptyData: EmptyDataInterface8, private val orderParam: OrderParamInterface, private val order: OrderInterface1): () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        return wrapUTSPromise {
            // Hides the placeholder before the request so an earlier empty or error state does not
            // stay visible while loading.
            alterEmpty(emptyData, false, "暂无数据", "order")
            try {
                val response = await(acquireOrderRowRequest(orderParam)) as UTSJSONObject
                // A response without total counts as 0, which makes the scroll handler treat the
                // list as complete.
                order.total = response.getNumber("total", 0)
                // Spreads the fetched rows onto the existing array, so pages accumulate across
                // scroll loads.
                order.rows.push(*toRaw(response.getArray<OrderRowInterface>("rows")!!).toTypedArray<OrderRowInterface>())
                console.log(response)
                // Tests the accumulated list, not this page, so an empty later page keeps the
                // placeholder hidden while earlier rows exist.
                if (numberEquals(order.rows.length, 0)) {
                    alterEmpty(emptyData, true, "暂无数据", "order")
                }
            }
             catch (e: UTSError) {
                alterEmpty(emptyData, true, "出错了", "error")
                console.log(e)
            }
        }
    }
}
