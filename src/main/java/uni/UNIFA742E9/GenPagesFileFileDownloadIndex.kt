/*
 * A uni-app page whose constructor registers lifecycle hooks. Scroll and ready events write into
 * the shared xProvitae object, while resize, hide, ready and show are rebroadcast as global
 * events. The companion object holds the component metadata. Setup hands the page to
 * GenPagesFileFileDownloadIndexSetup, and styles are built once, on first access, from
 * GenPagesFileFileDownloadIndexStyles.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.extapi.`$emit` as uni__emit
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageScroll
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.framework.onResize
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

open class GenPagesFileFileDownloadIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        // Keeps xProvitae.scrollTop equal to the latest scroll offset, so other code reading it
        // sees the current position.
        onPageScroll(fun(e) {
            xProvitae.scrollTop = e.scrollTop
        }, __ins = __ins)
        onResize(fun(_) {
            uni__emit("onResize", fun() {})
        }, __ins)
        onLoad(fun(_) {}, __ins)
        onPageHide(fun() {
            uni__emit("onHide", fun() {})
        }, __ins)
        onReady(fun() {
            uni__emit("onReady", fun() {})
            // This is set only after the onReady event has been emitted, so listeners run before
            // pageReady becomes true.
            xProvitae.pageReady = true
        }, __ins)
        onPageShow(fun() {
            uni__emit("onShow", fun() {})
        }, __ins)
    }
    companion object {
        /**
         * Returns whatever GenPagesFileFileDownloadIndexSetup builds for this page instance, typed
         * loosely as Any.
         */
        var setup = fun(props: GenPagesFileFileDownloadIndex): Any {
            val __returned__ = GenPagesFileFileDownloadIndexSetup(props)
            return __returned__
        }
        
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            GenPagesFileFileDownloadIndexStyles()
        }
        
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The map is rebuilt on every read. The card rule is keyed under the ".list-view "
                // selector, giving a 10rpx top margin.
                return utsMapOf("list-view" to padStyleMapOf(utsMapOf("flex" to 1)), "card" to utsMapOf(".list-view " to utsMapOf("marginTop" to "10rpx")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = utsMapOf()
        var emits: Map<String, Any> = utsMapOf()
        var props = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf()
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}
