/*
 * Renders one row of a list of ListInterface items: an icon image, a label text, a red tip text
 * and a radio that shows item.id and item.disabled. A tap anywhere on the row goes through
 * OptionClickHandler to optionPlatform with that item. The label comes from OptionLabelSlot,
 * passed as the text component's default slot.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

class OptionItemRenderer(
    private val textComponent: Any?,
    private val radioComponent: Any?,
    private val optionPlatform: (item: ListInterface) -> Unit
) : (ListInterface, Number, Number, Any?) -> Any {
    /**
     * Only item and index are used, and index becomes the row key, so keys follow list position
     * rather than item identity.
     */
    override fun invoke(item: ListInterface, index: Number, __index: Number, _cached: Any?): Any {
        // The radio has pointer-events none, so taps fall through to this view's onClick. The
        // handler is attached whatever item.disabled is; disabled shows only as the grey label
        // colour and the radio's disabled prop. The flag 1032 is 8 + 1024, marking dynamic props
        // plus dynamic slots.
        return createElementVNode("view", utsMapOf(
            "class" to "radio-item",
            "hover-class" to "opacity-5",
            "hover-stay-time" to 100,
            "key" to index,
            "onClick" to OptionClickHandler(optionPlatform, item)
        ), utsArrayOf(
            createElementVNode("image", utsMapOf(
                "class" to "image",
                "src" to item.icon
            ), null, 8 /* PROPS */, utsArrayOf(
                "src"
            )),
            createVNode(textComponent, utsMapOf(
                "color" to (if (item.disabled) {
                    "#848484"
                } else {
                    "#000"
                }),
                "fontSize" to "14px"
            ), utsMapOf(
                "default" to withSlotCtx(OptionLabelSlot(item)),
                "_" to 2
            ), 1032 /* PROPS, DYNAMIC_SLOTS */, utsArrayOf(
                "color"
            )),
            createVNode(textComponent, utsMapOf(
                "_style" to "margin:0 10px 0 auto;font-weight: bold;",
                "color" to "#B63E47",
                "fontSize" to "10px",
                "label" to item.tip
            ), null, 8 /* PROPS */, utsArrayOf(
                "label"
            )),
            createVNode(radioComponent, utsMapOf(
                "style" to normalizeStyle(
                    utsMapOf("pointer-events" to "none")
                ),
                "class" to "py-12",
                "size" to "18",
                "value" to item.id,
                "labelSpace" to "0",
                "disabled" to item.disabled
            ), null, 8 /* PROPS */, utsArrayOf(
                "style",
                "value",
                "disabled"
            ))
        ), 8 /* PROPS */, utsArrayOf(
            "onClick"
        ))
    }
}
