/*
 * A uni-app page that lists orders a page at a time, loads more when the list is scrolled to the
 * bottom, and lets the user give up an order, open its details, or go on to a follow-up form. The
 * setup function builds reactive paging parameters, the loaded order list and an empty-state
 * record, then starts the first load through acquireOrderRow. Scrolling to the bottom and
 * switching call acquireOrderRow again, and it advances pageNum only when it appends rows. Row
 * actions first use createTime to compare the order's releaseTime with now, and relabel an expired
 * order before acting.
 */
package uni.UNIFA742E9

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.plus
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts.console
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.Map
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.vue.*
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.UniShowModalResult
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniRoute.NavigateToOptions

/**
 * Query state for paging; this page reads only pageSize and pageNum, and acquireOrderRow
 * increments pageNum after each appended page.
 */
open class OrderParamInterface (
    open var stauts: String,
    open var size: String,
    open var pageSize: Number,
    open var pageNum: Number
)
/**
 * The total field is compared with rows.length to decide whether another page is still to be
 * fetched.
 */
open class OrderInterface1 (
    open var total: Number,
    open var rows: UTSArray<OrderRowInterface>
)
/**
 * The paystate field is rewritten in place by the row actions, so the template shows the timed-out
 * or cancelled label without a reload.
 */
open class OrderRowInterface (
    open var totalPrice: String,
    open var orderType: String,
    open var orderCategory: String,
    open var releaseTime: String,
    open var id: String,
    open var loadingTime: String,
    open var routeTo: String,
    open var paystate: String,
    @JsonNotNull
    open var loadingUnloadType: String
)
open class EmptyDataInterface8 (
    open var show: Boolean,
    open var text: String,
    open var image: String
)
open class GenPagesCollectCollectOrderIndex : BaseVuePage {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onLoad(fun(_: OnLoadOptions) {
        }
        , __ins)
    }
    companion object {
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var inheritAttrs = true
        var inject = utsMapOf<String, Map<String, Any?>>()
        var emits = utsArrayOf<String>()
        var props = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys = utsArrayOf<String>()
        var components = utsMapOf("uni-icons" to GenUniComponentsUniIconsUniIconsClass, "uni-load-more" to GenUniModulesUniLoadMoreComponentsUniLoadMoreUniLoadMoreClass, "empty_data" to GenCompsEmptyDataEmptyDataClass)
        var setup = fun(__props: GenPagesCollectCollectOrderIndex): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesCollectCollectOrderIndex
            val _cache = __ins.renderCache
            val tabsBar = ref("待支付")
            val orderParam = reactive(OrderParamInterface("", "", 10, 1))
            val orderList = reactive(OrderInterface1(0, utsArrayOf()))
            val emptyData = reactive(EmptyDataInterface8(false, "加载中", "network"))
            onLoad(onLoadHandler(orderParam))
            fun alterEmpty(empty: EmptyDataInterface8, show: Boolean, text: String = "", image: String = "") {
                empty.show = show
                empty.text = text
                empty.image = image
            }
            // Returns the milliseconds from now until releaseTime, e.g. 600000 when it is ten
            // minutes ahead; callers treat zero or less as expired.
            val createTime = fun(item: OrderRowInterface): Number {
                return Date(item.releaseTime!!).getTime() - Date().getTime()
            }
            val acquireOrderRow = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    alterEmpty(emptyData, true, "加载中", "/static/empty-data/loading.png")
                    val res = await(getOrderRow(orderParam.pageSize as Number, orderParam.pageNum as Number) as UTSPromise<OrderInterface1>)
                    if (res.total <= 0) {
                        alterEmpty(emptyData, true, "暂无数据", "/static/empty-data/no-tasks.png")
                    } else {
                        alterEmpty(emptyData, false)
                    }
                    orderList.total = res.total as Number
                    // Checked against rows loaded before this append, so once the list holds the
                    // whole total a late response neither adds duplicates nor moves pageNum.
                    if (res.total <= orderList.rows.length) {
                        return@suspend
                    }
                    // Example with total 25 and pageSize 10: the calls leave pageNum at 2, 3 and
                    // then 4 with 10, 20 and 25 rows, after which scrolltolower stops.
                    orderParam.pageNum = (orderParam.pageNum as Number) + (1 as Number)
                    orderList.rows.push(*res.rows.toTypedArray())
                 }
                )
            }
            // The first load starts during setup and is not awaited.
            acquireOrderRow()
            val waiveOrder = fun(item: OrderRowInterface): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    // An expired order only gets the timed-out label and an information dialog; no
                    // cancel request is sent.
                    if (createTime(item) <= 0) {
                        item.paystate = "订单超时"
                        showModal(ShowModalOptions(
                            title = "订单超时",
                            content = "该订单已超时",
                            showCancel = false
                        ))
                        return@suspend
                    }
                    showModal(ShowModalOptions(
                        title = "放弃订单",
                        content = "确认放弃该订单吗",
                        success = fun(res: UniShowModalResult) {
                            // Dismissing the dialog leaves the order as it is; on confirm the
                            // order id goes to abolishOrderRequest, success relabels the row and
                            // shows a toast, and a failure is only logged.
                            if (res.cancel) {
                                return
                            }
                            console.log(item)
                            abolishOrderRequest(item.id).then(fun(res: Any){
                                item.paystate = "订单取消"
                                showToast(ShowToastOptions(
                                    title = "操作成功",
                                    icon = "success"
                                ))
                            }
                            ).catch__3(fun(err: Any?){
                                console.log(err)
                            }
                            )
                        }
                    ))
                }
                )
            }
            val skipRouter = fun(item: OrderRowInterface){
                if (createTime(item) <= 0) {
                    item.paystate = "订单超时"
                }
                // The status query parameter carries paystate after the expiry check, so an
                // expired order opens its details with the timed-out label.
                navigateTo(NavigateToOptions(url = "./orderDetails/orderDetails?id=" + item.id + "&status=" + item.paystate))
            }
            val application = fun(item: OrderRowInterface): UTSPromise<Unit> {
                // The row is serialised to JSON text and passed as the param query value; both
                // targets are built, and orderType decides which one is opened.
                val mterail_incoming_orders = "../../pages/collect/mterail_incoming_orders/mterail_incoming_orders?param=" + JSON.stringify(JSON.parse(JSON.stringify(item)))
                val loading_incoming_order = "./loading_order/loading_order?param=" + JSON.stringify(JSON.parse(JSON.stringify(item)))
                // Orders of type fz_city go to the loading form and all others to the intake page;
                // the returned promise resolves without waiting for navigation.
                if (item.orderType == "fz_city") {
                    navigateTo(NavigateToOptions(url = loading_incoming_order))
                } else {
                    navigateTo(NavigateToOptions(url = mterail_incoming_orders))
                }
                return wrapUTSPromise(suspend {
                }
                )
            }
            val scrolltolower = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    // Does nothing once every row counted by total is loaded.
                    if (orderList.total <= orderList.rows.length) {
                        return@suspend
                    }
                    acquireOrderRow()
                }
                )
            }
            val switchover = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    // Clearing rows and resetting pageNum before the awaited fetch makes the list
                    // start again from page 1 instead of continuing the previous page count.
                    orderList.rows.length = 0
                    orderParam.pageNum = 1
                    await(acquireOrderRow())
                }
                )
            }
            // These members are what the page template can use.
            return object : Any() {
                var emptyData = emptyData
                var scrolltolower = scrolltolower
                var orderList = orderList
                var orderParam = orderParam
                var switchover = switchover
                var createTime = createTime
                var skipRouter = skipRouter
                var waiveOrder = waiveOrder
                var application = application
            }
        }
        var name = "index"
        /**
         * Merges this page's own style map, which is empty, with the app-wide styles on first
         * access.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            normalizeCssStyles(utsArrayOf(
                styles0
            ), utsArrayOf(
                GenApp.styles
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return utsMapOf()
            }
    }
}
var GenPagesCollectCollectOrderIndexStyles = GenPagesCollectCollectOrderIndex.styles
