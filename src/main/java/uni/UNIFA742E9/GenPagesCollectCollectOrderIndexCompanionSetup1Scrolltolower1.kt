/*
 * Loads the next page when the order list is scrolled to the bottom. It advances
 * orderParam.pageNum and awaits the shared acquireOrderRow, which appends to order.rows.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.inc
import io.dcloud.uts.wrapUTSPromise

import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

class GenPagesCollectCollectOrderIndexCompanionSetup1Scrolltolower1(private val order: OrderInterface1, private val orderParam: OrderParamInterface, private val acquireOrderRow: () -> UTSPromise<Unit>): () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        return wrapUTSPromise {
            // Stops once the loaded rows reach the reported total; for example, total 25 with 25
            // rows shows the toast instead of fetching.
            if (order.total <= order.rows.length) {
                showToast(ShowToastOptions(
                    title = "没有更多数据了",
                    icon = "success"
                ))
                return@wrapUTSPromise
            }
            // The page number must change before the fetch, because acquireOrderRow reads
            // orderParam to build its request.
            orderParam.pageNum++
            await(acquireOrderRow())
            console.log("aaa")
        }
    }
}
