/*
 * Builds the file pages' picker trigger as a slot: one icon that opens the picker by setting show
 * on the shared pickerData.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

fun fileKindIconSlot(componentXIcon: Any?, pickerData: PlckersInterface): (() -> UTSArray<Any>) {
    return fun(): UTSArray<Any> {
        // Patch flag 8 with onClick and style means only those two props are compared when the
        // icon is patched.
        return utsArrayOf(
            createVNode(componentXIcon, utsMapOf("onClick" to fun(){
                // A click only opens the picker by setting show to true. Nothing here closes it.
                unref(pickerData).show = true
            }
            , "style" to normalizeStyle(utsMapOf("margin-right" to "25rpx")), "name" to "layout-masonry-fill", "fontSize" to "40rpx"), null, 8, utsArrayOf(
                "onClick",
                "style"
            ))
        )
    }
}
