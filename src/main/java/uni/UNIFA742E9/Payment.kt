/*
 * Runs a two-step payment. acquirePaymentInfo validates the amount, asks userPaymentRequest for an
 * order, and stores the provider in mold and the formatted order in info. requestPayment then
 * hands those two fields to uni.requestPayment. The fields are shared state, so requestPayment
 * must follow a successful acquirePaymentInfo, either through isAuto or through a later call.
 * Failures surface as rejected promises, except a non-positive amount, which only shows a toast.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.extapi.requestPayment as uni_requestPayment
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.parseFloat
import io.dcloud.uts.wrapUTSPromise

import uts.sdk.modules.DCloudUniPayment.IRequestPaymentFail
import uts.sdk.modules.DCloudUniPayment.RequestPaymentOptions
import uts.sdk.modules.DCloudUniPayment.RequestPaymentSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class Payment {
    // 支付方式
    open var mold : String = ""
    // 支付信息
    open var info : String = ""
    // 服务提供者
    open fun acquireServiceProvider() : Unit {

    }

    // 1. 获取支付信息
    open fun acquirePaymentInfo(data : Any, mold : String, isAuto : Boolean) : UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            // Round-trips data through JSON to get a UTSJSONObject whatever its type; the !!
            // assertions throw when that result is null or amount is missing.
            val d = JSON.parseObject(JSON.stringify(data))
            val stmt_0 = d!!.getString("amount")!!
            val amount : String = stmt_0

            // amount is a string here, so amountCheck parses it: "0.01" passes, while "0" or "-5"
            // shows the toast and resolves without any request.
            if (!this.amountCheck(amount)){
                showToast(ShowToastOptions(title = "金额小于等于0 无法支付", icon = "error"))
                return@w
            }
            // Set before the order is formatted, because formatPaymentInfo and requestPayment both
            // read it.
            this.mold = mold
            var res : UTSJSONObject
            try {
                res = await(userPaymentRequest(data)) as UTSJSONObject
            } catch(e: UTSError) {
                throw UTSError(e.message)
            }
            try {
                val result = res?.get("data") as UTSJSONObject
                this.info = this.formatPaymentInfo(result)
                // With isAuto false, info stays stored and the caller must invoke requestPayment
                // itself.
                if (isAuto) {
                    await(this.requestPayment())
                }
            } catch(e: UTSError) {
                throw UTSError(e.message)
            }
        }
        )
    }

    // 2. 检查支付
    open fun amountCheck(amount : Any) : Boolean {
        when (UTSAndroid.`typeof`(amount)) {
            "number" -> {
                if (amount as Number <= 0) {
                    return false
                }
            }
            else -> if (parseFloat(amount as String) <= 0) {
                return false
            }
        }
        return true
    }

    // 序列化支付信息
    @Throws(UTSError::class)
    private fun formatPaymentInfo(result : UTSJSONObject) : String {
        if (result.getAny("body") == null) {
            throw UTSError("微信支付失败，无订单数据")
        }
        // 微信支付需要序列化后的订单对象，其余方式直接使用字符串
        val formatted = if (this.mold == "wxpay") {
            JSON.stringify(result.get("body"))!!
        } else result.getString("body")!!
        return formatted
    }

    // 唤起支付
    open fun requestPayment() : UTSPromise<RequestPaymentSuccess> {
        return UTSPromise<RequestPaymentSuccess>(fun(resolve, reject){
            uni_requestPayment(RequestPaymentOptions(
			    provider = this.mold,
			    orderInfo = this.info,
			    success = fun(res : RequestPaymentSuccess){
                    console.log(res, "res");
                    resolve(res);
                },
			    fail = fun(err : IRequestPaymentFail){
                    reject(err);
                }
		    ));
        });
    }

}
