/*
 * Fetches invoice data and either stores it as rows in a reactive ref for the page or switches the
 * shared empty-state to a message. A UTSError from the request is caught and also ends in an
 * empty-state, so the returned promise does not reject with it.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.numberEquals
import io.dcloud.uts.wrapUTSPromise

class InquireInvoice (
    private val emptyData: EmptyDataInterface6,
    private val rowData: Ref<UTSArray<RowInterface2>>
) : () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        return wrapUTSPromise {
            try {
                val res = inquireInvoiceRequest().await() as UTSJSONObject
                // A missing "data" key falls back to an empty array, so it also counts as no rows,
                // and rowData keeps its old value.
                if (numberEquals(res.getArray("data", UTSArray<Any>())!!.length, 0)) return@wrapUTSPromise alterEmpty(
                    emptyData,
                    true,
                    "暂未签订合同",
                    "search"
                )
                // The stringify and parse round trip turns the untyped JSON value into typed
                // RowInterface2 objects.
                rowData.value = JSON.parse<UTSArray<RowInterface2>>(JSON.stringify(res.get("data")))!!
            } catch (e: UTSError) {
                alterEmpty(emptyData, true, "查询发票失败", "error")
            }
        }
    }
}
