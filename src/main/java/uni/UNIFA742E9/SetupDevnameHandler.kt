/*
 * Handles a device selection by storing the option's devname in expense and setting the payment
 * type from it. It then starts the chart-data and charge requests.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise

internal class SetupDevnameHandler(
    private val expense: Ref<String>,
    private val paymentParam: PaymentParamInterface,
    private val acquireExpenseChartData: () -> UTSPromise<Unit>,
    private val acquireCharge: () -> UTSPromise<Unit>
) : (UTSJSONObject) -> Unit {
    override fun invoke(option: UTSJSONObject) {
        // The cast requires devname to be present; a missing key makes this throw.
        expense.value = option.getString("devname") as String
        // "1" selects electricity, anything else water
        paymentParam.paytypes = if (expense.value == "1") "电费" else "水费"
        // Neither promise is awaited, so both requests start back to back after paytypes is set.
        acquireExpenseChartData()
        acquireCharge()
    }
}
