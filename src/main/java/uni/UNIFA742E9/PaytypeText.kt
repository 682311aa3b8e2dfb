/*
 * Slot content for one row: a one-element array holding item.paytype as display text, with no
 * label.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf

open class PaytypeText (private val item: RowInterface) : Function0<UTSArray<Any>> {
    override fun invoke(): UTSArray<Any> {
        return utsArrayOf<Any>(
            toDisplayString(item.paytype)
        )
    }
}
