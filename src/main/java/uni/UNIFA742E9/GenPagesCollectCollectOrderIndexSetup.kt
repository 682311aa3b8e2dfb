/*
 * Sets up the order list page. The query filters, the loaded orders and the empty-state banner are
 * created as reactive objects once per page. They are handed, together with the action functions,
 * to SetupSlot for rendering. The loading and paging helpers receive these same objects, so a
 * change made by one, such as a new paystate, is seen by the others. onLoad applies the route
 * query and fetches the first page.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.reactive
import io.dcloud.uniapp.vue.ref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.UniShowModalResult
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/** The order states the list's tabs filter by. */
val list2 = ref(utsArrayOf(TABS_ITEM("待支付", "待支付"), TABS_ITEM("支付完成", "支付完成"), TABS_ITEM("订单取消", "订单取消"), TABS_ITEM("订单超时", "订单超时")))

/** The tabs' v-model: the picked state filters the list. */
class OrderTabsModelUpdate(private val orderParam: OrderParamInterface) : (String) -> Unit {
    override fun invoke(`$event`: String) {
        orderParam.paystate = `$event`
    }
}

/**
 * text and image default to empty, so alterEmpty(empty, false) hides the banner and also clears
 * its old text and image.
 */
internal fun alterEmpty(empty: EmptyDataInterface8, show: Boolean, text: String = "", image: String = "") {
    empty.show = show
    empty.text = text
    empty.image = image
}

/**
 * The page's own rules are normalized with GenApp.styles passed as the global table.
 */
fun GenPagesCollectCollectOrderIndex.Companion.createStyles(): Map<String, Map<String, Map<String, Any>>> =
    normalizeCssStyles(utsArrayOf(getStyles0()), utsArrayOf(GenApp.styles))

/** The order list (?status=<paystate>&mold=<commodityname>): one page of orders at a time, filtered by state and name. */
val GenPagesCollectCollectOrderIndex.Companion.setupDefault: (GenPagesCollectCollectOrderIndex) -> Any?
    get() = fun(_: GenPagesCollectCollectOrderIndex): Any? {
        // Starts on the 待支付 state with no name filter and page number 1. onLoad overwrites both
        // filters before the first fetch.
        val orderParam = reactive(OrderParamInterface("待支付", "", 10, 1))
        val order = reactive(OrderInterface1(0, utsArrayOf()))
        val emptyData = reactive(EmptyDataInterface8(true, "加载中", "network"))
        val acquireOrderRow = GenPagesCollectCollectOrderIndexCompanionSetup1AcquireOrderRow1(emptyData, orderParam, order)
        val scrolltolower = GenPagesCollectCollectOrderIndexCompanionSetup1Scrolltolower1(order, orderParam, acquireOrderRow)
        val createTime = GenPagesCollectCollectOrderIndexCompanionSetup1CreateTime1
        val skipRouter = GenPagesCollectCollectOrderIndexCompanionSetup1SkipRouter1(createTime)
        val application = GenPagesCollectCollectOrderIndexCompanionSetup1Application1
        // A new filter starts again from the first page.
        val switchover = fun(): UTSPromise<Unit> {
            return wrapUTSPromise {
                // Setting length to 0 empties the same reactive array in place, so anything bound
                // to order.rows keeps working. pageNum is reset before the fetch so that the first
                // page is requested.
                order.rows.length = 0
                order.total = 0
                orderParam.pageNum = 1
                await(acquireOrderRow())
            }
        }
        // An order past its time is marked as timed out; otherwise, once confirmed, it is cancelled.
        val waiveOrder = fun(item: OrderRowInterface): UTSPromise<Unit> {
            return wrapUTSPromise {
                // When createTime gives zero or less, the order is marked 订单超时 locally and no
                // cancel request is sent.
                if (createTime(item) <= 0) {
                    item.paystate = "订单超时"
                    showModal(ShowModalOptions(title = "订单超时", content = "该订单已超时", showCancel = false))
                    return@wrapUTSPromise
                }
                showModal(ShowModalOptions(title = "放弃订单", content = "确认放弃该订单吗", success = fun(res: UniShowModalResult) {
                    // Dismissing the dialog with cancel leaves the order untouched.
                    if (res.cancel) {
                        return
                    }
                    abolishOrderRequest(item.id).then(fun(_: Any) {
                        // paystate changes only after the request succeeds. A failure is only
                        // logged, and the row keeps its old state.
                        item.paystate = "订单取消"
                        showToast(ShowToastOptions(title = "操作成功", icon = "success"))
                    }).catch__3(fun(err: Any?) {
                        console.log(err)
                    })
                }))
            }
        }
        onLoad(fun(query) {
            orderParam.paystate = query["status"] ?: "待支付"
            orderParam.commodityname = query["mold"] ?: ""
            // The fetch starts without being awaited; emptyData begins as 加载中, so the banner shows
            // while it runs.
            acquireOrderRow()
        })
        return SetupSlot(emptyData, scrolltolower, order, orderParam, switchover, createTime, skipRouter, waiveOrder, application)
    }
