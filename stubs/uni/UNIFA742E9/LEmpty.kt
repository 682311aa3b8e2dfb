// Stand-in for the lime-empty component l-empty (uni_modules/lime-empty): an empty-state block showing its
// description text; the image (a preset name or a path) is kept as an attribute, not drawn.
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

open class GenUniModulesLimeEmptyComponentsLEmptyLEmpty(__ins: ComponentInternalInstance) : VueComponent(__ins) {
    open var image: String? by `$props`
    open var description: String? by `$props`
    companion object {
        var props = tmxProps("image", "description")
        var setup: (GenUniModulesLimeEmptyComponentsLEmptyLEmpty) -> Any? = fun(_ctx: GenUniModulesLimeEmptyComponentsLEmptyLEmpty): Any? {
            return fun(): Any? = createElementVNode("view", utsMapOf("class" to "l-empty", "image" to _ctx.image), utsArrayOf(
                createElementVNode("text", utsMapOf("class" to "l-empty-description"), _ctx.description ?: "")
            ))
        }
    }
}
val GenUniModulesLimeEmptyComponentsLEmptyLEmptyClass = CreateVueComponent(GenUniModulesLimeEmptyComponentsLEmptyLEmpty::class.java, { i, _ -> GenUniModulesLimeEmptyComponentsLEmptyLEmpty(i) })
