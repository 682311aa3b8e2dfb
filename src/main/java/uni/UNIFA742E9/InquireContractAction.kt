/*
 * Fetches signed contracts for the type in the second picker entry and stores them as rows. An
 * empty data array switches the empty state to a "no contract" message. A request error switches
 * it to an error state and is logged. Otherwise the data is serialized back to JSON and parsed
 * with Gson into row objects.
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
import io.dcloud.uts.globalError
import io.dcloud.uts.numberEquals
import io.dcloud.uts.wrapUTSPromise

class InquireContractAction(private val emptyData: EmptyDataInterface6, private val rowData: Ref<UTSArray<RowInterface2>>, private val pickerData: PlckersInterface) : () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        return wrapUTSPromise {
            try {
                val req: UTSJSONObject = object: UTSJSONObject() {var type: String = pickerData.value[1]};
                var res = await(inquireContractRequest(req)) as UTSJSONObject;
                // getArray falls back to an empty array, so a missing data field also shows the
                // empty state.
                if(numberEquals(res.getArray("data", UTSArray<Any>()).length, 0)){
                    alterEmpty(emptyData, true, "暂未签订合同", "search")
                    return@wrapUTSPromise Unit
                }
                val text = JSON.stringify(res["data"])
                // Clears this thread's recorded error so that any error stored below belongs to
                // this parse.
                globalError[Thread.currentThread().name] = null
                val parsed: UTSArray<RowInterface2>? = try {
                    JSON.getCacheParseGson().fromJson<UTSArray<RowInterface2>>(text, RowArrayTypeToken().type)
                } catch (e: Exception) {
                    globalError[Thread.currentThread().name] = e
                    null
                }
                rowData.value = parsed as UTSArray<RowInterface2>;
            }catch (e: UTSError){
                alterEmpty(emptyData, true, "查询已签订合同失败", "error")
                console.log(e)
            }
            Unit
        }!!;
    }
}
