/*
 * Slot content for one row: a one-element array joining a fixed label with item.cedatetime,
 * rendered through toDisplayString.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf

open class CedatetimeText (private val item: RowInterface) : Function0<UTSArray<Any>> {
    override fun invoke(): UTSArray<Any> {
        return utsArrayOf<Any>(
            "订单号:" + toDisplayString(item.cedatetime)
        )
    }
}
