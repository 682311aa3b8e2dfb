/*
 * Renders the impower action cell: a purple icon, centred by margin 0 auto, above a text-skin tag
 * whose default slot shows the impower label.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

internal class ImpowerItemSlot (
    open var icon: Any,
    open var tag: Any
):Function0<UTSArray<Any>> {
    /**
     * Patch flag 8 with the list ["style"] marks style as the icon's only dynamic prop, so
     * re-renders compare just that prop.
     */
    override fun invoke(): UTSArray<Any> = utsArrayOf<Any>(
        createVNode(this.icon, utsMapOf("style" to normalizeStyle(utsMapOf("margin" to "0 auto")), "name" to "align-vertically", "color" to "#7728F5", "fontSize" to "22px", "darkColor" to "#7728F5"), null, 8, utsArrayOf(
            "style"
        )),
        createVNode(this.tag, utsMapOf("fontColor" to "#526286", "skin" to "text"), utsMapOf("default" to withSlotCtx(ImpowerLabelSlot), "_" to 1))
    )
}
