/*
 * Fetches the room's charge data for the room name held in expense and stores it in
 * roomExpenseData, turning the balance text into a number; a null balance stays null.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.parseFloat

/**
 * 发请求获取房间电费缴费信息，并挂载到组件里
 */
open class AcquireChargeAction internal constructor(internal var roomExpenseData: Ref<RoomExpenseInterface>, internal var expense: Ref<String?>) {
    open suspend fun execute() {
        try {
            val res = await(acquireChargeRequest(ChargeRequestParams(expense))) as UTSJSONObject;
            // 给roomexpenseData赋值
            roomExpenseData.value = JSON.parse<RoomExpenseInterface>(JSON.stringify(res["data"])) as RoomExpenseInterface;
            // 处理余额字段
            roomExpenseData.value.balance = if (roomExpenseData.value.balance != null) parseFloat(roomExpenseData.value.balance as String) else null;
        }
         catch (e: UTSError) {
            // A failed request leaves roomExpenseData as it was, since the UTSError is only logged
            // and never rethrown.
            console.log(e, "获取电费缴费信息错误");
        }
    }
}
