// Stand-in for the tmx-ui component x-tabs (uni_modules/tmx-ui), joined to its parts XTabsComponentOptions, XTabsFactory
// and TabsItemFactory: one tabs-item per entry of list, showing the default slot (scoped with the item and whether it is
// the active one), else the item's title; the active item is marked checked. A tap on another item emits
// update:modelValue and then change with its key. No colours or sizes.
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

/** One tab: [key] is the value modelValue takes when it is picked, [title] the text shown. */
open class TABS_ITEM(var key: String, var title: String) : UTSObject()

/** The scoped data of x-tabs' default slot. */
data class GenUniModulesTmxUiComponentsXTabsXTabsSlotDataDefault(val item: TABS_ITEM, val active: Boolean)

open class GenUniModulesTmxUiComponentsXTabsXTabs : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var modelValue: String? by `$props`
    open var list: UTSArray<TABS_ITEM>? by `$props`
    companion object {
        var setup: (GenUniModulesTmxUiComponentsXTabsXTabs) -> Any? = fun(_ctx: GenUniModulesTmxUiComponentsXTabsXTabs): Any? {
            val pick = fun(item: TABS_ITEM) {
                if (item.key == _ctx.modelValue) return
                _ctx.`$`.emit("update:modelValue", item.key)
                _ctx.`$`.emit("change", item.key)
            }
            return fun(): Any? = createElementVNode("view", utsMapOf("class" to "x-tabs"), UTSArray<Any?>().apply {
                _ctx.list?.forEach { item ->
                    val active = item.key == _ctx.modelValue
                    add(createVNode(resolveEasyComponent("tabs-item", GenUniModulesTmxUiComponentsXTabsTabsItemClass), utsMapOf("key" to item.key, "active" to active, "onClick" to fun() { pick(item) }),
                        utsMapOf("default" to withSlotCtx(fun(): Any? = renderSlot(_ctx.`$slots`, "default", utsMapOf("item" to item, "active" to active),
                            fun(): Any? = createElementVNode("text", utsMapOf("class" to "x-tabs-title"), item.title))))))
                }
            })
        }
        var inject: Map<String, Map<String, Any>> = utsMapOf()
        var props = tmxProps("modelValue", "list", "itemWidth", "fontSize", "activeFontSize", "titleColor", "activeTitleColor", "height", "width",
            "showLine", "color", "itemActiveStyle")
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf()
        var emits: Map<String, Any?> = utsMapOf("update:modelValue" to null, "change" to null)
        var inheritAttrs = true
        var components: Map<String, CreateVueComponent> = utsMapOf()
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { normalizeCssStyles(utsArrayOf()) }
    }
}
val GenUniModulesTmxUiComponentsXTabsXTabsClass = CreateVueComponent(GenUniModulesTmxUiComponentsXTabsXTabs::class.java, XTabsComponentOptions, XTabsFactory)

/** One tab of x-tabs: its default slot; checked while active; a tap emits click. */
open class GenUniModulesTmxUiComponentsXTabsTabsItem : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var active: Boolean? by `$props`
    companion object {
        var props = tmxProps("active")
        var emits: Map<String, Any?> = utsMapOf("click" to null)
        var setup: (GenUniModulesTmxUiComponentsXTabsTabsItem) -> Any? = fun(_ctx: GenUniModulesTmxUiComponentsXTabsTabsItem): Any? {
            val onClick = fun() { _ctx.`$`.emit("click") }
            return fun(): Any? {
                val attrs: Map<String, Any?> = utsMapOf("class" to "x-tabs-item", "onClick" to onClick)
                if (_ctx.active == true) attrs["checked"] = true
                return createElementVNode("view", attrs, utsArrayOf(renderSlot(_ctx.`$slots`, "default")))
            }
        }
    }
}
val GenUniModulesTmxUiComponentsXTabsTabsItemClass = CreateVueComponent(GenUniModulesTmxUiComponentsXTabsTabsItem::class.java, TabsItemFactory)
