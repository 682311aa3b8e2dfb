// Stand-in for the tmx-ui component x-tag (uni_modules/tmx-ui), joined to its parts TagComponentOptions and TagFactory:
// its default slot, else its label, as a text element (a tap reaches the page's onClick on the host element).
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

/**
 * Each instance reads only label from its props, and the render function built by setup in the
 * companion emits one text element with class x-tag that wraps the default slot.
 */
open class GenUniModulesTmxUiComponentsXTagXTag : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var label: Any? by `$props`
    companion object {
        /**
         * The slot fallback lambda runs only when the caller passes no default slot, so label is
         * ignored whenever slot content is given.
         */
        var setup: (GenUniModulesTmxUiComponentsXTagXTag) -> Any? = fun(_ctx: GenUniModulesTmxUiComponentsXTagXTag): Any? {
            return fun(): Any? = createElementVNode("text", utsMapOf("class" to "x-tag"), utsArrayOf(
                renderSlot(_ctx.`$slots`, "default", utsMapOf(), fun(): Any? = toDisplayString(_ctx.label))
            ))
        }
        var inject: Map<String, Map<String, Any>> = utsMapOf()
        /**
         * Of these twelve names passed to tmxProps, the render function reads only label.
         */
        var props = tmxProps("label", "fontColor", "fontSize", "skin", "icon", "color", "darkColor", "textColor", "disabled", "theme", "type", "variant")
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf()
        var emits: Map<String, Any?> = utsMapOf()
        var inheritAttrs = true
        var components: Map<String, CreateVueComponent> = utsMapOf()
        /**
         * An empty style list is normalized, so the component carries no styles of its own; lazy
         * defers that work until first use.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { normalizeCssStyles(utsArrayOf()) }
    }
}
val GenUniModulesTmxUiComponentsXTagXTagClass = CreateVueComponent(GenUniModulesTmxUiComponentsXTagXTag::class.java, TagComponentOptions, TagFactory)
