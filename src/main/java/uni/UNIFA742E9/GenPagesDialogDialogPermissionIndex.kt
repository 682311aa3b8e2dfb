/*
 * Shows a full-screen dimmed page with a centred sheet asking for a permission, where the heading
 * and explanation come from the page's load options. The constructor hooks page lifecycle events:
 * it forwards show, hide, ready and resize as global events through uni_emit, and it records the
 * scroll offset and readiness on xProvitae. The companion's setup creates two reactive strings and
 * fills them when the page loads. It then returns a render function that rebuilds the view tree
 * from those strings each time it runs.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.extapi.`$emit` as uni_emit
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.OnPageScrollOptions
import io.dcloud.uniapp.framework.OnResizeOptions
import io.dcloud.uniapp.framework.Page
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
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.split
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
open class GenPagesDialogDialogPermissionIndex : Page {
    /**
     * Each hook is registered against __ins, so it fires only for this page instance.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        // Copies each scroll offset into xProvitae.scrollTop, replacing the previous value.
        onPageScroll(fun(e: OnPageScrollOptions){
            xProvitae.scrollTop = e.scrollTop
        }
        , __ins)
        onResize(fun(__arg: OnResizeOptions){
            uni_emit("onResize", fun(){})
        }
        , __ins)
        onLoad(fun(__arg: OnLoadOptions){}
        , __ins)
        onPageHide(fun(){
            uni_emit("onHide", fun(){})
        }
        , __ins)
        // Emits onReady and then sets xProvitae.pageReady to true; nothing in this page sets it
        // back.
        onReady(fun(){
            uni_emit("onReady", fun(){})
            xProvitae.pageReady = true
        }
        , __ins)
        onPageShow(fun(){
            uni_emit("onShow", fun(){})
        }
        , __ins)
    }
    companion object {
        /**
         * Runs once per instance, and its local refs are shared by the onLoad callback below and
         * the returned render closure.
         */
        var setup: (__props: GenPagesDialogDialogPermissionIndex) -> Any? = fun(__props: GenPagesDialogDialogPermissionIndex): Any {
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy as GenPagesDialogDialogPermissionIndex
            val __cache:  Map<Int, Function<Any>> = __ins.renderCache
            
    var title = ref("")
    var tip = ref("")
    // Expects a "tips" option with at least two parts separated by ";". For example, "Camera;to
    // scan codes" gives title "Camera" and tip "to scan codes", and any parts after the second are
    // ignored. A missing "tips" option throws at the !! assertion.
    onLoad(fun(option: OnLoadOptions){
        val tips = option["tips"]!!.split(";")
        title.value = tips[0]
        tip.value = tips[1]
    }
    )
            // Reading title and tip through unref inside this function ties the rendered text to
            // those refs, so the assignments in onLoad update the view.
            return fun(): Any? {
                val _component_x_sheet = resolveEasyComponent("x-sheet", GenUniModulesTmxUiComponentsXSheetXSheetClass)
                
                // The outer view fills the page with half-transparent black and centres the sheet,
                // which is 94% wide with padding 15, round 7 and margin values 0, 50, 0, 0.
                return createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("flex" to "1", "background-color" to "rgba(0, 0, 0, .5)", "align-items" to "center"))), utsArrayOf(
                    createVNode(_component_x_sheet, utsMapOf("width" to "94%", "class" to "", "padding" to utsArrayOf(
                        "15"
                    ), "margin" to utsArrayOf(
                        "0",
                        "50",
                        "0",
                        "0"
                    ), "round" to utsArrayOf("7")), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                        // The first text is the bold heading with the title. The second repeats
                        // the fixed prefix and title, then adds the tip after a full-width comma.
                        return utsArrayOf(
                            createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("font-size" to "16px", "font-weight" to "bold"))), "智控节能需要申请 " + toDisplayString(unref(title)), 5 /* TEXT, STYLE */),
                            createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("font-size" to "12px", "margin-top" to "7px"))), "智控节能需要申请" + toDisplayString(unref(title)) + "，" + toDisplayString(unref(tip)), 5 /* TEXT, STYLE */)
                        )
                    }
                    ), "_" to 1))
                ), 4 /* STYLE */)
            }
        }
        var inheritAttrs = true
        var components = utsMapOf<String, CreateVueComponent>()
        var props = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys = utsArrayOf<String>()
        var emits = utsMapOf<String, Any?>()
        var inject = utsMapOf<String, Map<String, Any?>>()
        /**
         * Built lazily on first access from the shared GenApp.styles only, since this page adds no
         * styles of its own.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            normalizeCssStyles(utsArrayOf<Map<String, Map<String, Map<String, Any>>>>(), utsArrayOf<Map<String, Map<String, Map<String, Any>>>>(
                GenApp.styles
            ))
        }
    }
}
