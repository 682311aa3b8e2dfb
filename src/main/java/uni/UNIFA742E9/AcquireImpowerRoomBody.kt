/*
 * Fetches the authorised-room list, stores its data array in the shared ref and sets the
 * empty-state holder. The holder is shown with a search icon for an empty list, hidden for a
 * non-empty one, and shown with an error icon when the request throws a UTSError.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals

open class AcquireImpowerRoomBody (val impowerBindRoomRow: Ref<UTSArray<ImpowerBindRoomDataInterface>>, val impowerRoomEmpty: EmptyDataInterface1){

    open suspend operator fun invoke() {
        try {
            val result = await(acquireImpowerRoomRequest()) as UTSJSONObject
            console.log(result)
            this.impowerBindRoomRow.value = result.getArray<ImpowerBindRoomDataInterface>("data")!!
            // The rows are assigned before this check, so an empty response still replaces any
            // earlier rows.
            if (numberEquals(this.impowerBindRoomRow.value.length, 0)) {
                this.impowerRoomEmpty.alterEmpty(true, "暂无授权", "search")
            } else {
                this.impowerRoomEmpty.alterEmpty(false)
            }
        }
        catch (e: UTSError){
            this.impowerRoomEmpty.alterEmpty(true, "获取已授权房间失败", "error")
            console.log(e, "获取已授权房间列表错误")
        }
    }
}
