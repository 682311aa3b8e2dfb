/*
 * Maps the room's balance to a tip text and colour: above 20 counts as enough, above 0 up to 20 as
 * low, and anything else as owed.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.compareTo

open class BalanceTipComputed internal constructor(internal var roomExpenseData: Ref<RoomExpenseInterface>) : () -> BalanceTipInterface {
    override operator fun invoke(): BalanceTipInterface {
        val balanceTip = BalanceTipInterface(color = "#000", tip = "暂无");
        // This text balance returns the black default before the numeric casts below are reached.
        if (roomExpenseData.value.balance == "暂无") {
            return balanceTip;
        }
        if ((roomExpenseData.value.balance as Number) > 20) {
            balanceTip.tip = "余额充足，无需充值";
            balanceTip.color = "#5D9991";
        }
         else if ((roomExpenseData.value.balance as Number) > 0 && (roomExpenseData.value.balance as Number) <= 20) {
            balanceTip.tip = "余额不足，请及时充值";
            balanceTip.color = "#FFEFE0";
        }
         else {
            // A balance of 0 or -3.5 lands here, because both earlier tests need more than 0.
            balanceTip.tip = "已欠费，请充值";
            balanceTip.color = "red";
        }
        return balanceTip;
    }
}
