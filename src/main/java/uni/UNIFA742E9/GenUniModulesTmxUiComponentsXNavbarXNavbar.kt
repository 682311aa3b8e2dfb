// Stand-in for the tmx-ui component x-navbar (uni_modules/tmx-ui), joined to its part
// GenUniModulesTmxUiComponentsXNavbarXNavbarCompanionStyles2: a bar with the left slot (else, unless showNavBack is
// false, a "back" text that goes back a page), the title (slot or text) and the right slot. No colours.
package uni.UNIFA742E9

import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uts.Map
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

open class GenUniModulesTmxUiComponentsXNavbarXNavbar : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var title: String? by `$props`
    open var showNavBack: Boolean? by `$props`
    companion object {
        var setup: (GenUniModulesTmxUiComponentsXNavbarXNavbar) -> Any? = fun(_ctx: GenUniModulesTmxUiComponentsXNavbarXNavbar): Any? {
            val back = fun() { navigateBack(null) }
            return fun(): Any? = createElementVNode("view", utsMapOf("class" to "x-navbar"), utsArrayOf(
                renderSlot(_ctx.`$slots`, "left", utsMapOf(), fun(): Any? =
                    if (_ctx.showNavBack == false) null else createElementVNode("text", utsMapOf("class" to "x-navbar-back", "onClick" to back), "back")),
                slotOrText(_ctx, "title", _ctx.title, "x-navbar-title"),
                renderSlot(_ctx.`$slots`, "right")
            ))
        }
        var props = tmxProps("title", "bgColor", "darkBgColor", "titleColor", "isPlace", "staticTransparent", "activeBgColor", "showNavBack", "llWidth")
        var styles0: Map<String, Map<String, Map<String, Any>>> = utsMapOf()
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { GenUniModulesTmxUiComponentsXNavbarXNavbarCompanionStyles2() }
    }
}
val GenUniModulesTmxUiComponentsXNavbarXNavbarClass = CreateVueComponent(GenUniModulesTmxUiComponentsXNavbarXNavbar::class.java, { i, _ -> GenUniModulesTmxUiComponentsXNavbarXNavbar(i) })
