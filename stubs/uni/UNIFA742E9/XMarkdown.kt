// Stand-in for the tmx-ui component x-markdown (uni_modules/tmx-ui): shows its value as plain text, one text element per
// paragraph. With isHtml the HTML tags are stripped (block ends and <br> start a new paragraph, common entities decoded);
// otherwise the markdown source is shown as it is. No formatting, images or links.
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsMapOf

/** The text of an HTML fragment: tags dropped, paragraphs split, entities decoded, blank lines left out. */
internal fun htmlToParagraphs(html: String): List<String> =
    html.replace(Regex("(?is)<(script|style)[^>]*>.*?</\\1>"), "")
        .replace(Regex("(?i)<br\\s*/?>|</(p|div|h[1-6]|li|tr|blockquote|pre)>"), "\n")
        .replace(Regex("<[^>]*>"), "")
        .replace("&nbsp;", " ").replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&#39;", "'").replace("&amp;", "&")
        .split("\n").map { it.trim() }.filter { it.isNotEmpty() }

open class GenUniModulesTmxUiComponentsXMarkdownXMarkdown(__ins: ComponentInternalInstance) : VueComponent(__ins) {
    open var value: String? by `$props`
    open var isHtml: Boolean? by `$props`
    companion object {
        var props = tmxProps("value", "isHtml", "width")
        var setup: (GenUniModulesTmxUiComponentsXMarkdownXMarkdown) -> Any? = fun(_ctx: GenUniModulesTmxUiComponentsXMarkdownXMarkdown): Any? {
            return fun(): Any? {
                val src = _ctx.value ?: ""
                val lines = if (isTrue(_ctx.isHtml)) htmlToParagraphs(src) else src.split("\n")
                val children = UTSArray<Any?>()
                lines.forEach { children.push(createElementVNode("text", utsMapOf("class" to "x-markdown-text"), it)) }
                return createElementVNode("view", utsMapOf("class" to "x-markdown"), children)
            }
        }
    }
}
val GenUniModulesTmxUiComponentsXMarkdownXMarkdownClass = CreateVueComponent(GenUniModulesTmxUiComponentsXMarkdownXMarkdown::class.java, { i, _ -> GenUniModulesTmxUiComponentsXMarkdownXMarkdown(i) })
