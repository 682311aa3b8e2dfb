/*
 * Default slot for an option's label, giving item.label converted to a display string.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf

class OptionLabelSlot(
    private val item: ListInterface
) : () -> UTSArray<Any> {
    override fun invoke(): UTSArray<Any> {
        return utsArrayOf(toDisplayString(item.label))
    }
}
