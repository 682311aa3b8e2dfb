/*
 * Builds the children of a form row: a grey label text node, then an input component whose value
 * is read from the shared bind-room parameter's simpleId and written back through
 * SimpleIdUpdateHandler.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

internal class BindIdRow(private val xInput: Any, private val bindRoomParam: BindRoomParamInterface) : () -> UTSArray<Any> {
    override fun invoke(): UTSArray<Any> {
        // The label's flag 4 marks only its style as dynamic. The input's flag 8 tells the
        // renderer to diff only the listed props, modelValue and its update handler, on each
        // re-render.
        return utsArrayOf(
            createElementVNode("text", utsMapOf("style" to normalizeStyle(
                utsMapOf("padding" to "8px 0px 4px 0px", "color" to "#333333")
            )), "绑定ID:", 4 /* STYLE */),
            createVNode(xInput, utsMapOf("modelValue" to unref(bindRoomParam).simpleId, "onUpdate:modelValue" to SimpleIdUpdateHandler(bindRoomParam), "darkFontColor" to "#000", "fontColor" to "#000", "color" to "#F5F5F5", "darkBgColor" to "#F5F5F5", "round" to "5px"), null, 8, utsArrayOf(
                "modelValue",
                "onUpdate:modelValue"
            ))
        )
    }
}
