/*
 * Supplies the balance-deduction line of a WarmIndexCardRender7 card from the captured record's
 * balancePay.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf


/** 卡片中“余额抵扣”一栏的插槽内容。 */
internal class WarmIndexCardRender7Slot4(val item: WarmDetailInterface) : Function0<UTSArray<Any>> {
    /**
     * Builds a new array on every call instead of caching, so later field changes show up.
     */
    override fun invoke(): UTSArray<Any> {
        return utsArrayOf(
            "余额抵扣:" + toDisplayString(item.balancePay)
        )
    }
}
