/*
 * Builds the left navbar slot. It is a clickable view that calls openDrawer and holds the room
 * name from roomComputed plus a drop-down arrow icon, both tinted with colorData's text color.
 * Each invocation unwraps the values with unref, so a re-render shows the current room and color.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

class NavbarLeftSlot(
    private val openDrawer: () -> Unit,
    private val colorData: ColorDataInterface,
    private val roomComputed: ComputedRefImpl<String>,
    private val _component_x_icon: Any
) : () -> UTSArray<Any> {
    override operator fun invoke(): UTSArray<Any> {
        return utsArrayOf(
            createElementVNode("view", utsMapOf("class" to "navbar navbarLeft", "onClick" to openDrawer), utsArrayOf(
                createElementVNode("text", utsMapOf("class" to "room", "style" to normalizeStyle(utsMapOf("color" to unref(colorData).textColor))), toDisplayString(unref(roomComputed)), 5),
                createVNode(_component_x_icon, utsMapOf("color" to unref(colorData).textColor, "fontSize" to "26px", "name" to "arrow-drop-down-fill"), null, 8, utsArrayOf(
                    "color"
                ))
            ))
        )
    }

}
