/*
 * Slot content for one row: a one-element array joining a fixed label with item.price as display
 * text.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf

open class PriceText (private val item: RowInterface) : Function0<UTSArray<Any>> {
    override fun invoke(): UTSArray<Any> {
        return utsArrayOf<Any>(
            "单价:" + toDisplayString(item.price)
        )
    }
}
