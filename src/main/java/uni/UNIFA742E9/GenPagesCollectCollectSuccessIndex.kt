/*
 * Shows a top-up result page that reads an amount from the page's "balance" query parameter and
 * displays it in a white sheet with an image, labels and a button that navigates back two pages.
 * The constructor ties the page lifecycle hooks to named events ("onResize", "onHide", "onReady",
 * "onShow") and records the scroll offset and readiness on xProvitae. The companion object holds
 * the static component options. setup creates the balance ref, registers an onLoad that fills it,
 * and returns the render function. That function reads the ref on every render, so the amount
 * appears once onLoad has run.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.extapi.`$emit`
import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.framework.CSS_VAR_STATUS_BAR_HEIGHT
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageScroll
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.framework.onResize
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

open class GenPagesCollectCollectSuccessIndex : Page {
    /**
     * Each hook is registered with __ins, so it belongs to this page instance and not to whichever
     * component is current when the hook fires.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer) {
        onPageScroll(fun(e){
            // This runs on every scroll event, so xProvitae.scrollTop always holds the latest
            // offset of this page.
            xProvitae.scrollTop = e.scrollTop
        }, __ins)
        onResize(fun(_){
            `$emit`("onResize", fun(){})
        }, __ins)
        onLoad(fun(_){}, __ins)
        onPageHide(fun(){
            `$emit`("onHide", fun(){})
        }, __ins)
        onReady(fun(){
            `$emit`("onReady", fun(){})
            // The flag is set only after the "onReady" event has been emitted, and nothing in this
            // code resets it to false.
            xProvitae.pageReady = true
        }, __ins)
        onPageShow(fun(){
            `$emit`("onShow", fun(){})
        }, __ins)
    }
    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        var props = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf()
        var components: Map<String, CreateVueComponent> = utsMapOf()
        /**
         * The lazy delegate merges this page's styles with GenApp.styles only once, on first
         * access, even though the styles0 getter builds a new map each time it is read.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy { 
            normalizeCssStyles(utsArrayOf(
                styles0
            ), utsArrayOf(
                GenApp.styles
            ))
        }
        /**
         * The "image" and "btn" rules are nested under a ".sheet " key, so they apply only inside
         * an element with the sheet class, which is the x-sheet below.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return utsMapOf(
                    "status" to padStyleMapOf(utsMapOf("height" to CSS_VAR_STATUS_BAR_HEIGHT)),
                    "sheet" to padStyleMapOf(utsMapOf("alignItems" to "center")),
                    "image" to utsMapOf(".sheet " to utsMapOf("width" to 100, "height" to 100, "marginBottom" to 10)),
                    "btn" to utsMapOf(".sheet " to utsMapOf("marginTop" to "auto"))
                )
            }
        var setup: (__props: GenPagesCollectCollectSuccessIndex) -> Any? = fun(__props: GenPagesCollectCollectSuccessIndex): Any? {
            // The `!!` throws if setup is called without a current component instance.
            val __ins = getCurrentInstance()!!
            @Suppress("UNUSED_VARIABLE") val _ctx = __ins.proxy as GenPagesCollectCollectSuccessIndex
            @Suppress("UNUSED_VARIABLE") var _cache = __ins.renderCache
            var balance = ref("")
            onLoad(fun(query){
                // A missing balance parameter becomes an empty string, so the amount line then
                // shows only the "￥" sign.
                balance.value = query["balance"] ?: ""
            })
            // Goes back two pages
            val handleBack = fun() {
                navigateBack(NavigateBackOptions(delta = 2))
            }
            // The returned closure is the render function. Because it calls unref(balance) when it
            // runs, a change to balance.value causes a new render.
            return  fun(): Any? {
                // The component classes are resolved by tag name each time the render function
                // runs.
                val _component_x_text = resolveEasyComponent("x-text", GenUniModulesTmxUiComponentsXTextXTextClass)
                val _component_x_button = resolveEasyComponent("x-button", GenUniModulesTmxUiComponentsXButtonXButtonClass)
                val _component_x_sheet = resolveEasyComponent("x-sheet", GenUniModulesTmxUiComponentsXSheetXSheetClass)
                return createElementVNode("scroll-view", utsMapOf("style" to normalizeStyle(utsMapOf("flex" to "1", "align-items" to "center"))), utsArrayOf(
                    createElementVNode("view", utsMapOf("class" to "status")),
                    createVNode(_component_x_text, utsMapOf("color" to "#fff", "style" to normalizeStyle(utsMapOf("font-size" to "20px", "font-weight" to "bold", "margin-top" to "20px", "margin-bottom" to "20px"))), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return utsArrayOf(
                            "充值完成"
                        )
                    }), "_" to 1), 8, utsArrayOf(
                        "style"
                    )),
                    createVNode(_component_x_sheet, utsMapOf("class" to "sheet", "height" to "500", "width" to "90%", "margin" to utsArrayOf(
                        "0"
                    ), "padding" to utsArrayOf(
                        "0",
                        "20",
                        "0",
                        "20"
                    ), "color" to "white", "round" to utsArrayOf(
                        "10"
                    )), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return utsArrayOf(
                            createElementVNode("image", utsMapOf("class" to "image", "src" to default)),
                            createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("font-size" to "20px", "font-weight" to "bold", "color" to "#000", "margin-bottom" to "20px"))), "充值成功", 4),
                            createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("font-size" to "14px", "color" to "#9397AA", "font-weight" to "bold", "margin-bottom" to "6px"))), "充值金额", 4),
                            createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("font-size" to "22px", "color" to "#000", "font-weight" to "bold"))), "￥" + toDisplayString(unref(balance)), 5),
                            createVNode(_component_x_button, utsMapOf("class" to "btn", "width" to "90%", "onClick" to handleBack), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return utsArrayOf(
                                    "完成"
                                )
                            }), "_" to 1))
                        )
                    }), "_" to 1))
                ), 4 /* STYLE */)
            }
        }
    }
}
