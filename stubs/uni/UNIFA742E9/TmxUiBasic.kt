// Stand-ins for tmx-ui components (uni_modules/tmx-ui) whose parts are not in this project: x-sheet, x-button, x-icon,
// x-row, x-col, x-card, x-cell, x-progress, x-notice, x-echart, x-drawer, x-float-drawer, x-divider. Each renders only the props,
// slots and events the pages use, as plain elements (text, value, state); no colours or sizes.
package uni.UNIFA742E9

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

/** Props declared by name only (no type, no default): what a stand-in reads. */
internal fun tmxProps(vararg names: String): Map<String, Map<String, Any?>> = normalizePropsOptions(names.associateWith { utsMapOf<String, Any?>() })

/** A slot's content, or [text] as a text element when the slot is not given (nothing when [text] is empty). */
internal fun slotOrText(c: VueComponent, slot: String, text: Any?, cls: String): Any =
    renderSlot(c.`$slots`, slot, utsMapOf(), fun(): Any? = if (isTrue(text)) createElementVNode("text", utsMapOf("class" to cls), toDisplayString(text)) else null)

/** Navigates to [url] when it is set (x-button and x-cell with a url). */
internal fun tmxGo(url: Any?) {
    if (url is String && url != "") navigateTo(NavigateToOptions(url = url))
}

open class GenUniModulesTmxUiComponentsXSheetXSheet(__ins: ComponentInternalInstance) : VueComponent(__ins) {
    companion object {
        var props = tmxProps("margin", "padding", "round", "color", "width", "height", "border")
        var setup: (GenUniModulesTmxUiComponentsXSheetXSheet) -> Any? = fun(_ctx: GenUniModulesTmxUiComponentsXSheetXSheet): Any? {
            return fun(): Any? = createElementVNode("view", utsMapOf("class" to "x-sheet"), utsArrayOf(renderSlot(_ctx.`$slots`, "default")))
        }
    }
}
val GenUniModulesTmxUiComponentsXSheetXSheetClass = CreateVueComponent(GenUniModulesTmxUiComponentsXSheetXSheet::class.java, { i, _ -> GenUniModulesTmxUiComponentsXSheetXSheet(i) })

/** A button: the default slot (else label); a tap emits click and opens url, unless disabled or loading. */
open class GenUniModulesTmxUiComponentsXButtonXButton(__ins: ComponentInternalInstance) : VueComponent(__ins) {
    open var label: String? by `$props`
    open var loading: Boolean? by `$props`
    open var disabled: Boolean? by `$props`
    open var url: String? by `$props`
    companion object {
        var props = tmxProps("label", "loading", "disabled", "url", "width", "height", "round", "fontSize", "color", "borderColor", "size", "skin")
        var emits: Map<String, Any?> = utsMapOf("click" to null)
        var setup: (GenUniModulesTmxUiComponentsXButtonXButton) -> Any? = fun(_ctx: GenUniModulesTmxUiComponentsXButtonXButton): Any? {
            val onClick = fun(e: Any?) {
                if (isTrue(_ctx.disabled) || isTrue(_ctx.loading)) return
                _ctx.`$`.emit("click", e)
                tmxGo(_ctx.url)
            }
            return fun(): Any? {
                val attrs: Map<String, Any?> = utsMapOf("class" to "x-button", "onClick" to onClick)
                if (isTrue(_ctx.loading)) attrs["loading"] = true
                if (isTrue(_ctx.disabled) || isTrue(_ctx.loading)) attrs["disabled"] = true
                return createElementVNode("button", attrs, utsArrayOf(renderSlot(_ctx.`$slots`, "default", utsMapOf(), fun(): Any? = _ctx.label ?: "")))
            }
        }
    }
}
val GenUniModulesTmxUiComponentsXButtonXButtonClass = CreateVueComponent(GenUniModulesTmxUiComponentsXButtonXButton::class.java, { i, _ -> GenUniModulesTmxUiComponentsXButtonXButton(i) })

/** An icon: a text element whose text is the icon's name (its glyph font is not drawn here). */
open class GenUniModulesTmxUiComponentsXIconXIcon(__ins: ComponentInternalInstance) : VueComponent(__ins) {
    open var name: String? by `$props`
    companion object {
        var props = tmxProps("name", "fontSize", "color", "darkColor")
        var setup: (GenUniModulesTmxUiComponentsXIconXIcon) -> Any? = fun(_ctx: GenUniModulesTmxUiComponentsXIconXIcon): Any? {
            return fun(): Any? = createElementVNode("text", utsMapOf("class" to "x-icon"), _ctx.name ?: "")
        }
    }
}
val GenUniModulesTmxUiComponentsXIconXIconClass = CreateVueComponent(GenUniModulesTmxUiComponentsXIconXIcon::class.java, { i, _ -> GenUniModulesTmxUiComponentsXIconXIcon(i) })

open class GenUniModulesTmxUiComponentsXRowXRow(__ins: ComponentInternalInstance) : VueComponent(__ins) {
    companion object {
        var props = tmxProps("col", "justify")
        var setup: (GenUniModulesTmxUiComponentsXRowXRow) -> Any? = fun(_ctx: GenUniModulesTmxUiComponentsXRowXRow): Any? {
            return fun(): Any? = createElementVNode("view", utsMapOf("class" to "x-row"), utsArrayOf(renderSlot(_ctx.`$slots`, "default")))
        }
    }
}
val GenUniModulesTmxUiComponentsXRowXRowClass = CreateVueComponent(GenUniModulesTmxUiComponentsXRowXRow::class.java, { i, _ -> GenUniModulesTmxUiComponentsXRowXRow(i) })

/** A column: the default slot, else its label and sub-label. */
open class GenUniModulesTmxUiComponentsXColXCol(__ins: ComponentInternalInstance) : VueComponent(__ins) {
    open var label: Any? by `$props`
    open var subLabel: Any? by `$props`
    companion object {
        var props = tmxProps("span", "_class", "_style", "label", "subLabel", "color", "padding", "labelFontSize", "labelColor", "subLabelColor", "subLabelFontSize", "textAlign")
        var setup: (GenUniModulesTmxUiComponentsXColXCol) -> Any? = fun(_ctx: GenUniModulesTmxUiComponentsXColXCol): Any? {
            return fun(): Any? = createElementVNode("view", utsMapOf("class" to "x-col"), utsArrayOf(
                renderSlot(_ctx.`$slots`, "default", utsMapOf(), fun(): Any? = utsArrayOf(
                    if (isTrue(_ctx.label)) createElementVNode("text", null, toDisplayString(_ctx.label)) else null,
                    if (isTrue(_ctx.subLabel)) createElementVNode("text", null, toDisplayString(_ctx.subLabel)) else null
                ))
            ))
        }
    }
}
val GenUniModulesTmxUiComponentsXColXColClass = CreateVueComponent(GenUniModulesTmxUiComponentsXColXCol::class.java, { i, _ -> GenUniModulesTmxUiComponentsXColXCol(i) })

/** A card: title, subtitle (slot or text), the default slot, the footer slot. */
open class GenUniModulesTmxUiComponentsXCardXCard(__ins: ComponentInternalInstance) : VueComponent(__ins) {
    open var title: Any? by `$props`
    open var subtitle: Any? by `$props`
    companion object {
        var props = tmxProps("title", "subtitle", "round", "shadow", "padding", "statusIcon", "titleSize")
        var setup: (GenUniModulesTmxUiComponentsXCardXCard) -> Any? = fun(_ctx: GenUniModulesTmxUiComponentsXCardXCard): Any? {
            return fun(): Any? = createElementVNode("view", utsMapOf("class" to "x-card"), utsArrayOf(
                if (isTrue(_ctx.title)) createElementVNode("text", utsMapOf("class" to "x-card-title"), toDisplayString(_ctx.title)) else null,
                slotOrText(_ctx, "subtitle", _ctx.subtitle, "x-card-subtitle"),
                renderSlot(_ctx.`$slots`, "default"),
                renderSlot(_ctx.`$slots`, "footer")
            ))
        }
    }
}
val GenUniModulesTmxUiComponentsXCardXCardClass = CreateVueComponent(GenUniModulesTmxUiComponentsXCardXCard::class.java, { i, _ -> GenUniModulesTmxUiComponentsXCardXCard(i) })

/** A list cell: icon, title, label (slot or text), right side (slot, else value or desc); a tap emits click and opens url. */
open class GenUniModulesTmxUiComponentsXCellXCell(__ins: ComponentInternalInstance) : VueComponent(__ins) {
    open var title: Any? by `$props`
    open var label: Any? by `$props`
    open var value: Any? by `$props`
    open var desc: Any? by `$props`
    open var icon: Any? by `$props`
    open var url: String? by `$props`
    companion object {
        var props = tmxProps("title", "label", "value", "desc", "icon", "iconColor", "url", "card", "bottomBorderInsert", "showBottomBorder",
            "bottomBorderColor", "link", "isLink", "titleColor", "titleFontColor", "titleFontSize", "titleLineHeight", "valueFontWeight", "margin")
        var emits: Map<String, Any?> = utsMapOf("click" to null)
        var setup: (GenUniModulesTmxUiComponentsXCellXCell) -> Any? = fun(_ctx: GenUniModulesTmxUiComponentsXCellXCell): Any? {
            val onClick = fun(e: Any?) {
                _ctx.`$`.emit("click", e)
                tmxGo(_ctx.url)
            }
            return fun(): Any? = createElementVNode("view", utsMapOf("class" to "x-cell", "onClick" to onClick), utsArrayOf(
                if (isTrue(_ctx.icon)) createElementVNode("text", utsMapOf("class" to "x-icon"), toDisplayString(_ctx.icon)) else null,
                createElementVNode("text", utsMapOf("class" to "x-cell-title"), toDisplayString(_ctx.title)),
                slotOrText(_ctx, "label", _ctx.label, "x-cell-label"),
                slotOrText(_ctx, "right", _ctx.value ?: _ctx.desc, "x-cell-right")
            ))
        }
    }
}
val GenUniModulesTmxUiComponentsXCellXCellClass = CreateVueComponent(GenUniModulesTmxUiComponentsXCellXCell::class.java, { i, _ -> GenUniModulesTmxUiComponentsXCellXCell(i) })

/** A progress bar: a progress element holding value (modelValue) and max. */
open class GenUniModulesTmxUiComponentsXProgressXProgress(__ins: ComponentInternalInstance) : VueComponent(__ins) {
    open var max: Any? by `$props`
    open var modelValue: Any? by `$props`
    companion object {
        var props = tmxProps("max", "modelValue")
        var setup: (GenUniModulesTmxUiComponentsXProgressXProgress) -> Any? = fun(_ctx: GenUniModulesTmxUiComponentsXProgressXProgress): Any? {
            return fun(): Any? = createElementVNode("progress", utsMapOf("class" to "x-progress", "value" to _ctx.modelValue, "max" to _ctx.max))
        }
    }
}
val GenUniModulesTmxUiComponentsXProgressXProgressClass = CreateVueComponent(GenUniModulesTmxUiComponentsXProgressXProgress::class.java, { i, _ -> GenUniModulesTmxUiComponentsXProgressXProgress(i) })

/** A notice bar: one text element per label entry (a tap reaches the page's onClick on the host element). */
open class GenUniModulesTmxUiComponentsXNoticeXNotice(__ins: ComponentInternalInstance) : VueComponent(__ins) {
    open var label: UTSArray<String>? by `$props`
    companion object {
        var props = tmxProps("label", "color", "darkColor", "fontColor")
        var setup: (GenUniModulesTmxUiComponentsXNoticeXNotice) -> Any? = fun(_ctx: GenUniModulesTmxUiComponentsXNoticeXNotice): Any? {
            return fun(): Any? = createElementVNode("view", utsMapOf("class" to "x-notice"), UTSArray<Any?>().apply {
                _ctx.label?.forEach { add(createElementVNode("text", null, it)) }
            })
        }
    }
}
val GenUniModulesTmxUiComponentsXNoticeXNoticeClass = CreateVueComponent(GenUniModulesTmxUiComponentsXNoticeXNotice::class.java, { i, _ -> GenUniModulesTmxUiComponentsXNoticeXNotice(i) })

/**
 * A chart (a renderer's stand-in): holds the option string it is given (attribute "opts") and shows what it would draw
 * as texts: the legend, one text per x-axis label, and one line per series with its values. Emits init once mounted.
 * `cahrtActions(event, query, cb)` records a chart event listener; [fire] calls the listeners of an event, as a tap
 * on a bar or point does: tapping an x-axis label fires click with {dataIndex, name, value} of the first series.
 */
open class GenUniModulesTmxUiComponentsXEchartXEchart(__ins: ComponentInternalInstance) : VueComponent(__ins) {
    open var opts: String? by `$props`
    val listeners = ArrayList<Pair<String, (Any) -> Unit>>()
    open var cahrtActions: Any = fun(event: String, query: String, cb: (Any) -> Unit): Any? {
        listeners.add(event to cb)
        return null
    }
    fun fire(event: String, data: Any) = listeners.filter { it.first == event }.forEach { it.second(data) }
    companion object {
        var props = tmxProps("opts", "height")
        var emits: Map<String, Any?> = utsMapOf("init" to null)
        var setup: (GenUniModulesTmxUiComponentsXEchartXEchart) -> Any? = fun(_ctx: GenUniModulesTmxUiComponentsXEchartXEchart): Any? {
            onMounted(fun() { _ctx.`$`.emit("init") })
            return fun(): Any? {
                val o = _ctx.opts?.let { JSON.parseObject(it) } ?: UTSJSONObject()
                fun arr(v: Any?): List<Any?> = (v as? List<*>) ?: emptyList<Any?>()
                fun one(v: Any?): UTSJSONObject? = (arr(v).firstOrNull() ?: v) as? UTSJSONObject
                val series = arr(o["series"]).mapNotNull { it as? UTSJSONObject }
                fun value(v: Any?): Any? = (v as? UTSJSONObject)?.get("value") ?: v
                val labels = arr(one(o["xAxis"])?.get("data"))
                val legend = arr(one(o["legend"])?.get("data"))
                return createElementVNode("view", utsMapOf("class" to "x-echart", "opts" to _ctx.opts), UTSArray<Any?>().apply {
                    if (legend.isNotEmpty()) add(createElementVNode("text", utsMapOf("class" to "x-echart-legend"), legend.joinToString(" ") { toDisplayString(value(it)) }))
                    labels.forEachIndexed { i, label ->
                        val click = fun(_: Any?) { _ctx.fire("click", UTSJSONObject(utsMapOf("dataIndex" to i, "name" to label, "value" to value(arr(series.firstOrNull()?.get("data")).getOrNull(i))))) }
                        add(createElementVNode("text", utsMapOf("class" to "x-echart-label", "onClick" to click), toDisplayString(label)))
                    }
                    series.forEach { se -> add(createElementVNode("text", utsMapOf("class" to "x-echart-series"), toDisplayString(se["name"] ?: "") + ": " + arr(se["data"]).joinToString(" ") { toDisplayString(value(it)) })) }
                })
            }
        }
    }
}
val GenUniModulesTmxUiComponentsXEchartXEchartClass = CreateVueComponent(GenUniModulesTmxUiComponentsXEchartXEchart::class.java, { i, _ -> GenUniModulesTmxUiComponentsXEchartXEchart(i) })

/** A drawer: while show, its title text, its title slot and default slot over a mask; tapping the mask emits update:show(false). */
open class GenUniModulesTmxUiComponentsXDrawerXDrawer(__ins: ComponentInternalInstance) : VueComponent(__ins) {
    open var show: Boolean? by `$props`
    open var title: Any? by `$props`
    companion object {
        var props = tmxProps("show", "title", "maxHeight", "bgColor", "darkBgColor", "watiDuration")
        var emits: Map<String, Any?> = utsMapOf("update:show" to null)
        var setup: (GenUniModulesTmxUiComponentsXDrawerXDrawer) -> Any? = fun(_ctx: GenUniModulesTmxUiComponentsXDrawerXDrawer): Any? {
            val close = fun() { _ctx.`$`.emit("update:show", false) }
            return fun(): Any? {
                if (!isTrue(_ctx.show)) return createCommentVNode("v-if", true)
                return createElementVNode("view", utsMapOf("class" to "x-drawer"), utsArrayOf(
                    createElementVNode("view", utsMapOf("class" to "x-drawer-mask", "onClick" to close)),
                    if (isTrue(_ctx.title)) createElementVNode("text", utsMapOf("class" to "x-drawer-title"), toDisplayString(_ctx.title)) else null,
                    renderSlot(_ctx.`$slots`, "title"),
                    renderSlot(_ctx.`$slots`, "default")
                ))
            }
        }
    }
}
val GenUniModulesTmxUiComponentsXDrawerXDrawerClass = CreateVueComponent(GenUniModulesTmxUiComponentsXDrawerXDrawer::class.java, { i, _ -> GenUniModulesTmxUiComponentsXDrawerXDrawer(i) })

/** A floating drawer docked at the bottom: its content is always there; show (open or not) is kept as an attribute. */
open class GenUniModulesTmxUiComponentsXFloatDrawerXFloatDrawer(__ins: ComponentInternalInstance) : VueComponent(__ins) {
    open var show: Boolean? by `$props`
    companion object {
        var props = tmxProps("show", "round", "bgColor", "size", "maxHeight", "onlyHeader", "contentMargin")
        var emits: Map<String, Any?> = utsMapOf("update:show" to null)
        var setup: (GenUniModulesTmxUiComponentsXFloatDrawerXFloatDrawer) -> Any? = fun(_ctx: GenUniModulesTmxUiComponentsXFloatDrawerXFloatDrawer): Any? {
            return fun(): Any? = createElementVNode("view", utsMapOf("class" to "x-float-drawer", "show" to isTrue(_ctx.show)), utsArrayOf(renderSlot(_ctx.`$slots`, "default")))
        }
    }
}
val GenUniModulesTmxUiComponentsXFloatDrawerXFloatDrawerClass = CreateVueComponent(GenUniModulesTmxUiComponentsXFloatDrawerXFloatDrawer::class.java, { i, _ -> GenUniModulesTmxUiComponentsXFloatDrawerXFloatDrawer(i) })

/** A divider line (an empty view). */
open class GenUniModulesTmxUiComponentsXDividerXDivider(__ins: ComponentInternalInstance) : VueComponent(__ins) {
    companion object {
        var props = tmxProps("color", "darkColor", "lineWidth")
        var setup: (GenUniModulesTmxUiComponentsXDividerXDivider) -> Any? = fun(_ctx: GenUniModulesTmxUiComponentsXDividerXDivider): Any? {
            return fun(): Any? = createElementVNode("view", utsMapOf("class" to "x-divider"))
        }
    }
}
val GenUniModulesTmxUiComponentsXDividerXDividerClass = CreateVueComponent(GenUniModulesTmxUiComponentsXDividerXDivider::class.java, { i, _ -> GenUniModulesTmxUiComponentsXDividerXDivider(i) })
