/*
 * Navigates to the collect index page for an order, unless its thirty-minute window has passed. In
 * that case it marks the row as timed out and shows a modal with one button.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uts.JSON
import io.dcloud.uts.compareTo

import uts.sdk.modules.DCloudUniModal.ShowModalOptions

class GenPagesCollectCollectOrderIndexCompanionSetup1SkipRouter1(private val createTime: (OrderRowInterface) -> Number): (OrderRowInterface) -> Unit {
    override fun invoke(data: OrderRowInterface) {
        if (createTime(data) <= 0) {
            // Writes the timeout status onto the row object itself, so the caller's copy changes
            // as well.
            data.paystate = "订单超时"
            showModal(ShowModalOptions(
                title = "订单超时",
                content = "该订单已超时",
                showCancel = false
            ))
            return
        }
        // The whole row is sent as JSON in the data query parameter, with no URL encoding here.
        navigateTo(NavigateToOptions(
            url = "/pages/collect/collectIndex/index" + "?data=" + JSON.stringify(data)
        ))
    }
}
