/*
 * Fetches heating-fee data and stores it in warmData. Each call sends a request whose type follows
 * switchData, parses the response's data object into warmData, then replaces its unpaid, paid and
 * refund lists with arrays read from nested paths. A UTSError is logged and returned as a rejected
 * promise.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.wrapUTSPromise

//获取取暖费信息
internal class GenPagesDisburseDisburseWarmIndexInquireWarm (private val warmData: Ref<WarmDataInterface>,private val switchData: switchDataInterface): () -> UTSPromise<Unit> {
	@Suppress("UNCHECKED_CAST")
	override fun invoke(): UTSPromise<Unit>  = wrapUTSPromise w@{
		// warmData.value is replaced by the parsed object first, so the three list assignments
		// that follow land on that new object.
		try{
			val resData = await(inquireWarmRequest(object : UTSJSONObject() {
				var type = if(switchData.value) "stop" else "warm";//查询取暖状态
				var payway = "app";//申请渠道
			})) as UTSJSONObject;
			console.log(resData);
			//获取的数据,将其转换为指定类型
			warmData.value = JSON.parse<WarmDataInterface>(JSON.stringify(resData["data"]))!!;
			//获取未缴费的记录
			warmData.value.not = (resData["data"] as UTSJSONObject).getArray<WarmNotInterface>("hpmsamoutInfos.hpmsamoutInfoNoPay")!!;
			//获取缴费成功记录;
			warmData.value.payment = (resData["data"] as UTSJSONObject).getArray<WarmDetailInterface>("hpmsamoutInfos.horderDetailHavePay")!!;
			//获取退款记录
			warmData.value.premium = (resData["data"] as UTSJSONObject).getArray<WarmDetailInterface>("hpmsamoutInfos.horderDetailsHaveRefund")!!;
		} catch (e: UTSError){
			console.log(e, "获取取暖费信息失败");
			// Rejects with a fresh error that keeps only the original message.
			return@w UTSPromise.reject(UTSError(e.message));
		}
	} as UTSPromise<Unit>
}
