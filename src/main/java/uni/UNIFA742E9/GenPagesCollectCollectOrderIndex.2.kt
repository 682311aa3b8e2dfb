/*
 * A uni-app page whose constructor registers lifecycle hooks. Scrolling stores the current offset
 * in xProvitae.scrollTop. The ready hook emits onReady and then sets xProvitae.pageReady. Resize,
 * hide and show each emit an event, and load does nothing. The companion object holds the
 * component options, which are a replaceable setup function, lazily built styles, empty inject,
 * emits and props maps, and no child components.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.extapi.`$emit` as emit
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
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsMapOf

open class GenPagesCollectCollectOrderIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        // Runs on every scroll event and overwrites the stored offset, so only the latest position
        // is kept.
        onPageScroll(fun(e: OnPageScrollOptions) {
            xProvitae.scrollTop = e.scrollTop
        }, __ins)
        onResize(fun(event: OnResizeOptions) {
            // Each of these hooks only emits a named event with an empty callback and changes no
            // page state.
            emit("onResize", fun() {})
        }, __ins)
        onLoad(fun(event: OnLoadOptions) {}, __ins)
        onPageHide(fun() {
            emit("onHide", fun() {})
        }, __ins)
        onReady(fun() {
            emit("onReady", fun() {})
            // Only this hook sets pageReady, after onReady has been emitted, and none of these
            // hooks resets it.
            xProvitae.pageReady = true
        }, __ins)
        onPageShow(fun() {
            emit("onShow", fun() {})
        }, __ins)
    }
    companion object {
        @Suppress("USELESS_CAST")
        var setup: (__props: GenPagesCollectCollectOrderIndex) -> Any? = setupDefault
        /**
         * createStyles runs once, on the first read of styles, and later reads reuse the same map.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            createStyles()
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        var props = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = utsMapOf()
        /**
         * Keys are class names. Entries wrapped by padStyleMapOf apply wherever the class appears,
         * while entries keyed by ".sheet-top " or ".sheet-order " apply only under that ancestor:
         * "title" is bold at size 15 only inside sheet-top.
         */
        fun getStyles0(): Map<String, Map<String, Map<String, Any>>> {
            return utsMapOf("scroll-view" to padStyleMapOf(utsMapOf("flex" to 1, "alignItems" to "center", "marginTop" to 10)), "sheet-tabs" to padStyleMapOf(utsMapOf("flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center")), "sheet-top" to padStyleMapOf(utsMapOf("flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center")), "title" to utsMapOf(".sheet-top " to utsMapOf("fontWeight" to "bold", "fontSize" to 15, "lineHeight" to 1.4)), "state" to utsMapOf(".sheet-top " to utsMapOf("fontSize" to 12, "color" to "#999999", "lineHeight" to 1.4)), "sheet-order" to padStyleMapOf(utsMapOf("flexDirection" to "row", "justifyContent" to "space-between")), "image" to utsMapOf(".sheet-order " to utsMapOf("width" to 80, "height" to 80, "backgroundColor" to "#FDF1F1", "borderTopLeftRadius" to 5, "borderTopRightRadius" to 5, "borderBottomRightRadius" to 5, "borderBottomLeftRadius" to 5)), "amount" to utsMapOf(".sheet-order " to utsMapOf("flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center")), "item" to utsMapOf(".sheet-order " to utsMapOf("fontSize" to 12, "color" to "#9B9B9B", "marginTop" to 9)), "sheet-btns" to padStyleMapOf(utsMapOf("flexDirection" to "row", "justifyContent" to "flex-end")));
        }
    }
}
