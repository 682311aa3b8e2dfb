/*
 * Builds the file pages' title slot, an x-text that shows the picker's current selection text.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

/**
 * The slot text tracks pickerData.str; unref accepts either a ref or a plain value.
 */
fun fileKindTitleSlot(componentXText: Any?, pickerData: PlckersInterface): (() -> UTSArray<Any>) {
    // The inner slot reads pickerData.str each time it renders, so a new selection updates the
    // title, and "_" 1 marks the slot as stable.
    return fun(): UTSArray<Any> {
        return utsArrayOf(
            createVNode(componentXText, null, utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                return utsArrayOf(
                    toDisplayString(unref(pickerData).str)
                )
            }), "_" to 1))
        )
    }
}
