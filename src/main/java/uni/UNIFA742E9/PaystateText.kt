/*
 * Slot content with one of two fixed labels: the first only when item.paystate equals "0", the
 * second for every other value.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf

open class PaystateText (private val item: RowInterface) : Function0<UTSArray<Any>> {
    override fun invoke(): UTSArray<Any> {
        return utsArrayOf<Any>(
            toDisplayString(if (item.paystate == "0") {
                "未支付"
            } else {
                "已支付"
            })
        )
    }
}
