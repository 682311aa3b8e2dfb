/*
 * Shows the address given in the path query inside a web-view, placed in a centered panel over a
 * dimmed background with a round close icon below it. The setup stores path in a ref on load, and
 * the render function reads it through unref, so the web-view's src follows that ref. The
 * constructor's lifecycle hooks only emit global events and set the shared page-ready flag. The
 * page's styles are merged with the app's global table.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.extapi.`$emit` as uni_emit
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

/** The web page dialog (/pages/dialog/dialogWeb/index?path=URL): a web-view of `path` over a dimmed page; back or the close icon closes it. */
open class GenPagesDialogDialogWebIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onPageHide(fun() {
            uni_emit("onHide", fun(){})
        }, __ins)
        onReady(fun() {
            uni_emit("onReady", fun(){})
            xProvitae.pageReady = true
        }, __ins)
        onPageShow(fun() {
            uni_emit("onShow", fun(){})
        }, __ins)
    }
    companion object {
        var setup: (__props: GenPagesDialogDialogWebIndex) -> Any? = fun(__props: GenPagesDialogDialogWebIndex): Any? {
            val __ins = getCurrentInstance()!!
            val path = ref("")
            onLoad(fun(option: OnLoadOptions) {
                // If the query has no path, the ref falls back to an empty string.
                path.value = option["path"] ?: ""
            })
            // Opened by navigateTo, so closing goes back to the page below
            val close = fun() {
                uni_navigateBack(null)
            }
            // The setup returns this render function, which resolves x-icon and rebuilds the tree
            // on each render, reading path again every time.
            return fun(): Any? {
                val _component_x_icon = resolveEasyComponent("x-icon", GenUniModulesTmxUiComponentsXIconXIconClass)
                // The root fills the screen with half-transparent black and centers the panel and
                // the icon. On the web-view, patch flag 8 with "src" makes src the only prop
                // compared on update.
                return createElementVNode("view", utsMapOf("class" to "scroll-view"), utsArrayOf(
                    createElementVNode("view", utsMapOf("class" to "web"), utsArrayOf(
                        createElementVNode("web-view", utsMapOf("class" to "web-view", "src" to unref(path)), null, 8, utsArrayOf("src"))
                    )),
                    createElementVNode("view", utsMapOf("class" to "icon", "onClick" to close), utsArrayOf(
                        createVNode(_component_x_icon, utsMapOf("name" to "xrp-fill"))
                    ))
                ))
            }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            // Built on the first read and then reused; styles0 is a getter, so it is evaluated
            // only at that moment.
            normalizeCssStyles(utsArrayOf(styles0), utsArrayOf(GenApp.styles))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The panel takes 90% of the width and 75% of the height, with rounded corners and
                // hidden overflow. The web-view fills the panel through flex 1 as a direct child
                // of .web.
                return utsMapOf("scroll-view" to padStyleMapOf(utsMapOf("flex" to 1, "alignItems" to "center", "justifyContent" to "center", "backgroundColor" to "rgba(0,0,0,0.5)")), "web" to utsMapOf(".scroll-view " to utsMapOf("width" to "90%", "height" to "75%", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 5, "borderTopRightRadius" to 5, "borderBottomRightRadius" to 5, "borderBottomLeftRadius" to 5, "overflow" to "hidden")), "web-view" to utsMapOf(".scroll-view .web>" to utsMapOf("flex" to 1)), "icon" to utsMapOf(".scroll-view " to utsMapOf("marginTop" to "30rpx", "backgroundColor" to "#ffffff", "paddingTop" to "20rpx", "paddingRight" to "20rpx", "paddingBottom" to "20rpx", "paddingLeft" to "20rpx", "borderTopLeftRadius" to "60rpx", "borderTopRightRadius" to "60rpx", "borderBottomRightRadius" to "60rpx", "borderBottomLeftRadius" to "60rpx")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = utsMapOf()
        var emits: Map<String, Any> = utsMapOf()
        var props = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf()
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}
