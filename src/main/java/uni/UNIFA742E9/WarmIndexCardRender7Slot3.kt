/*
 * Supplies the past-arrears line of a WarmIndexCardRender7 card from the captured record's
 * totalHistory.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf


/** 卡片中“历史欠费”一栏的插槽内容。 */
internal class WarmIndexCardRender7Slot3(val item: WarmDetailInterface) : Function0<UTSArray<Any>> {
    /**
     * The label and value form a single string, so the slot renders one text node.
     */
    override fun invoke(): UTSArray<Any> {
        return utsArrayOf(
            "历史欠费:" + toDisplayString(item.totalHistory)
        )
    }
}
