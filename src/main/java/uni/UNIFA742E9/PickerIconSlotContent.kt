/*
 * Produces the text shown next to the picker's arrow, taken from pickerCm.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.createTextVNode
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
internal open class PickerIconSlotContent(
    private val pickerCm: ComputedRefImpl<UTSArray<String>>,
) : Function0<UTSArray<Any?>> {
    override fun invoke(): UTSArray<Any?> {
        // unref reads the computed array at render time, and toDisplayString turns the whole array
        // into one string. Flag 1 marks that text as the only dynamic part.
        return utsArrayOf(createTextVNode(toDisplayString(unref(pickerCm)), 1));
    }
}
