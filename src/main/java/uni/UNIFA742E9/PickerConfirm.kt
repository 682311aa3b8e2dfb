/*
 * Handles a picker confirmation by clearing the empty-state and then awaiting either the contract
 * query or the invoice query. The choice depends on the first picker column.
 */
package uni.UNIFA742E9

import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise

class PickerConfirm (
    private val emptyData: EmptyDataInterface6,
    private val pickerData: PlckersInterface,
    private val inquireContract: () -> UTSPromise<Unit>,
    private val inquireInvoice: () -> UTSPromise<Unit>
) : () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        return wrapUTSPromise {
            // The reset runs first, so whichever query follows can set a fresh empty-state.
            alterEmpty(emptyData, false, "", "")
            if (pickerData.value[0] == "合同") {
                inquireContract().await()
            } else {
                inquireInvoice().await()
            }
        }
    }
}
