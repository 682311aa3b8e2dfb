/*
 * Sets up a payment page for a room's power or water meter. It holds reactive state for the
 * balance tip, the usage chart, the ladder thresholds, the date view and the payment form, and
 * returns a render function bound to all of it. On load, the page query sets the meter kind and
 * fee type, and only then do the balance and chart requests run. Placing an order either opens the
 * collect page with the returned data or offers to open the list of pending orders.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.reactive
import io.dcloud.uniapp.vue.ref
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.numberEquals
import io.dcloud.uts.replace
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.UniShowModalResult
import uts.sdk.modules.kuxDayjs.dayjs

val GenPagesDisburseDisbursePowerIndexSetup = fun(props: GenPagesDisburseDisbursePowerIndex): Any {
    return run {
        val _i = getCurrentInstance()!!
        val proxy = (_i.proxy)!! as GenPagesDisburseDisbursePowerIndex
        val _cache = _i.renderCache
        val payment = Payment()
        // The render offers six amounts (two rows of three).
        val suggestMoney = utsArrayOf(
            "100",
            "200",
            "300",
            "500",
            "800",
            "1000"
        )
        // The chart state starts as four series of six numbers each. The second series holds 1 to
        // 6 and the other three are all zero, so there are six points to draw from the first
        // render.
        val electricOptions = ref<ChartDataInterface1>(ChartDataInterface1(
            utsArrayOf<Number>(
                0,
                0,
                0,
                0,
                0,
                0
            ),
            utsArrayOf<Number>(
                1,
                2,
                3,
                4,
                5,
                6
            ),
            utsArrayOf<Number>(
                0,
                0,
                0,
                0,
                0,
                0
            ),
            utsArrayOf<Number>(
                0,
                0,
                0,
                0,
                0,
                0
            )
        ))
        val ladderShowOptions = reactive<LadderShowInterface>(LadderShowInterface(
            show = false,
            icon = "network",
            msg = "正在加载"
        ))
        // These dates are fixed once, at setup. After the false flag come the month one month ago,
        // the day one month ago, the day three years ago, and again the day one month ago.
        val dateViewData = reactive<dateViewDataInterface>(dateViewDataInterface(
            false,
            dayjs().subtract(1, "month").format("YYYY-MM"),
            dayjs().subtract(1, "month").format("YYYY-MM-DD"),
            dayjs().subtract(3, "year").format("YYYY-MM-DD"),
            dayjs().subtract(1, "month").format("YYYY-MM-DD")
        ))
        // All three fields hold placeholder text until the balance request writes real values.
        val balanceTip = ref<RoomExpenseInterface>(RoomExpenseInterface(balance = "暂无", resdata = "暂无", datetime = "暂无"))
        // The amount defaults to "100", the first suggested amount. The fee type defaults to 水费
        // and keeps that value when the query has no itemname.
        val paymentParam = reactive<PaymentParamInterface>(PaymentParamInterface(amount = "100", paytypes = "水费"))
        // Ladder thresholds of the meter, from the server
        val roomLadder = ref<UTSArray<Number>>(UTSArray())
        val expenseList = ref<UTSArray<Any>>(UTSArray())
        val expense = ref<String?>(null)
        // The unit is empty while expense is null. It is kW·h for mold "1" and m³ for any other
        // value, including "2".
        val moldUnits = computed<String>(fun(): String {
            if (expense.value == null) {
                return ""
            }
            return if (expense.value == "1") {
                "kW·h"
            } else {
                "m³"
            }
        }
        )
        // Copy of the current room with the address spelled out and the holder's name and phone masked
        val currentRoom = computed<BindRoomDataInterface>(fun(): BindRoomDataInterface {
            // Round-tripping through JSON gives a separate object, so the edits below never change
            // userRoomState.
            val room = JSON.parse<BindRoomDataInterface>(JSON.stringify(userRoomState.value.room))!!
            // A house number like "3-2-501" becomes "3楼2单元501室". Any other shape is left
            // unchanged.
            room.houseno = room.houseno.replace(UTSRegExp("^(\\d+)-(\\d+)-(\\d+)\$", ""), "\$1楼\$2单元\$3室")
            room.communityName = room.communityName + "物业"
            if (room.houseHolderName != null && room.houseHolderName != "") {
                // Each run of two or more Chinese characters keeps its first character, followed
                // by a single star. A three-character name therefore shows as its first character
                // plus "*".
                room.houseHolderName = room.houseHolderName?.replace(UTSRegExp("([\\u4e00-\\u9fa5])([\\u4e00-\\u9fa5]+)", "g"), "\$1*")
            } else {
                room.houseHolderName = "暂无姓名"
            }
            if (room.houseHolderPhone != null && room.houseHolderPhone != "") {
                // Keeps the first three and last four digits of a match and puts four stars in
                // place of the middle four; text with no match is unchanged.
                room.houseHolderPhone = room.houseHolderPhone?.replace(UTSRegExp("(1[3-9]\\d)(\\d{4})(\\d{4})", "g"), "\$1****\$3")
            } else {
                room.houseHolderPhone = "暂无手机号"
            }
            return room
        }
        )
        // Balance tip text and colour
        val balanceToTip = computed(BalanceTipComputed(balanceTip))
        // Chart and ladder of the month in dateViewData
        val acquireExpenseChartData = ChartDataLambda(ladderShowOptions, electricOptions, roomLadder, dateViewData, expense)
        val acquireCharge = AcquireChargeLambda(balanceTip, expense)
        val placeOrder = fun(): UTSPromise<Unit> {
            return wrapUTSPromise(suspend w@{
                try {
                    val res = await(placeOrderRequest(paymentParam)) as UTSJSONObject
                    // Only code 200 counts as success. The returned data is passed to the next
                    // page as URI-encoded JSON in the query string.
                    if (numberEquals(res.getNumber("code")!!, 200)) {
                        navigateTo(NavigateToOptions(url = "/pages/collect/collectIndex/index?data=" + encodeURIComponent(JSON.stringify(res["data"]))))
                        return@w
                    }
                    // Any code other than 200 is treated as an unpaid order of this fee type.
                    // Confirming opens the order list filtered by fee type and status 待支付;
                    // cancelling does nothing.
                    showModal(ShowModalOptions(
                        title = "存在未支付订单",
                        content = "该缴费类目存在未支付订单，请前往订单中心处理",
                        success = fun(modalRes: UniShowModalResult) {
                            if (modalRes.cancel) {
                                return
                            }
                            navigateTo(NavigateToOptions(url = "/pages/collect/collectOrder/index?mold=" + paymentParam.paytypes + "&status=待支付"))
                        }
                    ))
                } catch (e: UTSError) {
                    // A thrown UTSError is only logged, and no modal is shown.
                    console.log(e, "获取订单错误")
                }
            })
        }
        // mold picks the meter (1 power, 2 water) and itemname the fee type. Both requests run after
        // this because they read expense.
        onLoad(fun (option) {
            // If the query has no mold, expense stays null and the unit label stays empty.
            expense.value = option["mold"];
            paymentParam.paytypes = option["itemname"] ?: paymentParam.paytypes;
            acquireCharge();
            acquireExpenseChartData();
        }
        )
        // The render receives the state and actions, including the chart request, so it can run
        // that request again.
        return PowerIndexRenderLambda(balanceTip, balanceToTip, expense, currentRoom, paymentParam, placeOrder, ladderShowOptions, dateViewData, electricOptions, moldUnits, roomLadder, acquireExpenseChartData, suggestMoney)
    }
}
