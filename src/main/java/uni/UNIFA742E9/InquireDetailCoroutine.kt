/*
 * Loads the detail rows for detailMold into row and reports progress through emptyData via
 * alterEmpty. It first passes the loading text, then clears the flag once rows arrive, shows the
 * no-data text with the search icon for an empty array, and shows the error text if a UTSError is
 * thrown.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await
import io.dcloud.uts.numberEquals
import uni.UNIFA742E9.GenPagesDisburseDisburseEstateIndexCompanionSetup1.alterEmpty

@Suppress("USELESS_CAST", "UNNECESSARY_NOT_NULL_ASSERTION")
internal suspend fun inquireDetailCoroutine(emptyData: EmptyDataInterface2, row: Ref<UTSArray<RowInterface>>, detailMold: Ref<String>): Unit {
    try {
        alterEmpty(emptyData, true, "加载中")
        val res = inquireDetailRequest(PayStateResult(detailMold)).await()
        row.value = (res as UTSJSONObject).getArray<RowInterface>("data")!!
        // Any non-zero length returns early, so the no-data call below runs only for an empty
        // array.
        if (!numberEquals(row.value.length, 0)) {
            alterEmpty(emptyData, false, "加载中")
            return
        }
        alterEmpty(emptyData, true, "暂无数据", "search")
    }
     catch (err: UTSError) {
        alterEmpty(emptyData, true, "加载失败", "error")
    }
}
