/*
 * Supplies the payment-time line of a WarmIndexCardRender7 card from the captured record's
 * updateTime.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf


/** 卡片中“缴纳时间”一栏的插槽内容。 */
internal class WarmIndexCardRender7Slot5(val item: WarmDetailInterface) : Function0<UTSArray<Any>> {
    /**
     * Prints updateTime as toDisplayString formats it, with no date formatting applied here.
     */
    override fun invoke(): UTSArray<Any> {
        return utsArrayOf(
            "缴纳时间:" + toDisplayString(item.updateTime)
        )
    }
}
