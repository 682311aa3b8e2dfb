/*
 * Places a heating payment order when invoked as an async callable. It writes the pay type and
 * amount into the shared paymentParam, awaits the contract check, and only then sends
 * placeOrderRequest; an unsigned contract calls signContract instead. A success code opens the
 * collect page with the order data, while any other code shows a modal whose callback reads the
 * same paymentParam.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.numberEquals
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniModal.ShowModalOptions

open class PlaceOrderAction (

private val paymentParam: PaymentParamInterface1,

private val switchData: switchDataInterface,

private val warmData: Ref<WarmDataInterface>,

private val signContract: () -> Unit

): () -> UTSPromise<Unit> {
    override fun invoke():UTSPromise<Unit> { return wrapUTSPromise {
        // The pay type label follows switchData, and PlaceOrderModalCallback later reuses it in
        // its order-list URL.
        paymentParam.paytypes = if (switchData.value) "停止取暖" else "取暖费"
        paymentParam.amount = warmData.value.paytotal
        try {
            val res = await(verdictRoomSignContract(data = PlaceOrderContractData().apply {
            type = "取暖"}))
            // Returning here means no order is requested until the contract is signed.
            if ((res as UTSJSONObject).getString("msg") == "未签订") {
              signContract()
              return@wrapUTSPromise
            }
            val resData = await(placeOrderRequest(paymentParam))
            val code = (resData as UTSJSONObject).getNumber("code")!!
            // 200 为请求成功
            if (numberEquals(code, 200)) {
              // 携带订单数据与余额跳转
              navigateTo(
                NavigateToOptions(
                  url = "/pages/collect/collectIndex/index?data=${encodeURIComponent(JSON.stringify(resData.get("data")))}&balance=${warmData.value.balance}"
                )
              )
            } else {
              showModal(
                ShowModalOptions(
                  title = "存在未支付订单",
                  content = "该缴费类目存在未支付订单，请前往订单中心处理",
                  success = PlaceOrderModalCallback(paymentParam)
                )
              )
            }
          } catch (e:UTSError) {
            // Only UTSError failures are logged, and the user sees no message.
            console.log(e, "获取订单错误")
          }
    } }

}
