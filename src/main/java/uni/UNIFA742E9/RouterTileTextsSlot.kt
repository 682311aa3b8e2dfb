/*
 * Renders a tile's texts: the item's name, its description, and a fixed Chinese "enter" label.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

internal class RouterTileTextsSlot(private val item: routerDataInterface) : Function0<UTSArray<Any>> {
    override fun invoke(): UTSArray<Any> {
        // The first two texts carry flag 1 (TEXT) because their content comes from the item. The
        // third text is static and carries no flag.
        return utsArrayOf(
            createElementVNode("text", utsMapOf("class" to "title"), toDisplayString(item.name), 1 /* TEXT */),
            createElementVNode("text", utsMapOf("class" to "describe"), toDisplayString(item.described), 1 /* TEXT */),
            createElementVNode("text", utsMapOf("class" to "enter"), "进入")
        )
    }
}
