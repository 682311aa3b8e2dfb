/*
 * Builds the right navbar slot with two icons taken from entries 0 and 1 of fixedRouter. Tapping
 * an icon passes that same entry to routerSkip through RouterSkipFirst or RouterSkipSecond.
 * fixedRouter must therefore hold at least two entries whenever this slot renders.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

class NavbarRightSlot(
    private val _component_x_icon: Any,
    private val colorData: ColorDataInterface,
    private val routerSkip: (UserRouterInterface) -> Unit
) : () -> UTSArray<Any> {
    override operator fun invoke(): UTSArray<Any> {
        // Each icon uses patch flag 8 with its listed props, so only onClick, color, name and
        // style are compared on update. The handler objects are new on every render, which is why
        // onClick is listed.
        return utsArrayOf(
            createElementVNode("view", utsMapOf("class" to "navbar navbarRight"), utsArrayOf(
                createVNode(_component_x_icon, utsMapOf("onClick" to RouterSkipFirst(routerSkip)
                , "color" to unref(colorData).textColor, "fontSize" to "20px", "name" to unref(fixedRouter)[0].icon), null, 8, utsArrayOf(
                    "onClick",
                    "color",
                    "name"
                )),
                createVNode(_component_x_icon, utsMapOf("onClick" to RouterSkipSecond(routerSkip)
                , "color" to unref(colorData).textColor, "fontSize" to "22px", "name" to unref(fixedRouter)[1].icon, "style" to normalizeStyle(utsMapOf("margin-left" to "10px"))), null, 8, utsArrayOf(
                    "onClick",
                    "color",
                    "name",
                    "style"
                ))
            ))
        )
    }

}
