// Stand-in for the tmx-ui component x-text (uni_modules/tmx-ui), joined to its parts TextComponentOptions and
// TextFactory: its default slot, else its label, as a text element. The parts of the label that heightLight (literal
// strings) or heightLightReg (regular expressions) match are separate text elements; a tap on one emits itemClick(match).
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

open class GenUniModulesTmxUiComponentsXTextXText : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var label: Any? by `$props`
    open var heightLight: UTSArray<String>? by `$props`
    open var heightLightReg: UTSArray<String>? by `$props`
    companion object {
        var setup: (GenUniModulesTmxUiComponentsXTextXText) -> Any? = fun(_ctx: GenUniModulesTmxUiComponentsXTextXText): Any? {
            return fun(): Any? {
                val label = toDisplayString(_ctx.label)
                val parts = lightParts(label, _ctx.heightLight, _ctx.heightLightReg)
                val content: Any = if (parts.none { it.second }) label else UTSArray<Any?>().apply {
                    for ((s, lit) in parts) add(if (!lit) s else createElementVNode("text", utsMapOf("class" to "x-text-light", "onClick" to fun() { _ctx.`$`.emit("itemClick", s) }), s))
                }
                return createElementVNode("text", utsMapOf("class" to "x-text"), utsArrayOf(renderSlot(_ctx.`$slots`, "default", utsMapOf(), fun(): Any? = content)))
            }
        }
        /** [label] cut into (text, highlighted) parts; matches are taken left to right, overlapping ones dropped. */
        fun lightParts(label: String, words: UTSArray<String>?, regs: UTSArray<String>?): List<Pair<String, Boolean>> {
            val hits = ArrayList<IntRange>()
            words?.forEach { w ->
                var i = if (w == "") -1 else label.indexOf(w)
                while (i >= 0) { hits.add(i until i + w.length); i = label.indexOf(w, i + w.length) }
            }
            regs?.forEach { r -> Regex(r).findAll(label).forEach { if (it.value != "") hits.add(it.range) } }
            hits.sortBy { it.first }
            val out = ArrayList<Pair<String, Boolean>>()
            var at = 0
            for (h in hits) {
                if (h.first < at) continue
                if (h.first > at) out.add(label.substring(at, h.first) to false)
                out.add(label.substring(h.first, h.last + 1) to true)
                at = h.last + 1
            }
            if (at < label.length) out.add(label.substring(at) to false)
            return out
        }
        var inject: Map<String, Map<String, Any>> = utsMapOf()
        var props = tmxProps("label", "value", "heightLight", "heightLightReg", "fontSize", "color", "darkColor", "lineHeight", "_style", "_class",
            "text", "size", "weight", "block", "opacity", "height", "width")
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf()
        var emits: Map<String, Any?> = utsMapOf("itemClick" to null)
        var inheritAttrs = true
        var components: Map<String, CreateVueComponent> = utsMapOf()
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { normalizeCssStyles(utsArrayOf()) }
    }
}
val GenUniModulesTmxUiComponentsXTextXTextClass = CreateVueComponent(GenUniModulesTmxUiComponentsXTextXText::class.java, TextComponentOptions, TextFactory)
