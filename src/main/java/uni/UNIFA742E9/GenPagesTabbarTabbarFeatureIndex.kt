/*
 * A tab page whose constructor registers lifecycle hooks on its component instance. Scroll offsets
 * are written to xProvitae.scrollTop and readiness sets xProvitae.pageReady. Resize, hide, ready
 * and show each emit a global event of the same name with an empty callback. The companion holds
 * the component options: the setup function, no props, emits, injects or child components, and two
 * style maps.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageScroll
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.framework.onResize
import io.dcloud.uniapp.extapi.`$emit`
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsMapOf

open class GenPagesTabbarTabbarFeatureIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        // Each scroll event overwrites scrollTop with the latest offset, so it keeps only the last
        // position.
        onPageScroll({ ret -> xProvitae.scrollTop = ret.scrollTop }, __ins)
        onResize({ size ->
            `$emit`("onResize", fun() {})
        }, __ins)
        // The load hook has an empty body, so the page options are ignored.
        onLoad({ options ->
        }, __ins)
        onPageHide({ ->
            `$emit`("onHide", fun() {})
        }, __ins)
        // "onReady" is emitted before pageReady is set to true.
        onReady({ ->
            `$emit`("onReady", fun() {})
            xProvitae.pageReady = true
        }, __ins)
        onPageShow({ ->
            `$emit`("onShow", fun() {})
        }, __ins)
    }
    companion object {
        /**
         * setup is a var, so the function used to set up the page can be replaced before the page
         * is created.
         */
        var setup: (__props: GenPagesTabbarTabbarFeatureIndex) -> Any? = GenPagesTabbarTabbarFeatureIndexSetup
        var inheritAttrs = true
        var inject = utsMapOf<String, Map<String, Any?>>()
        var emits = utsMapOf<String, Any?>()
        var props = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys = UTSArray<String>()
        var components = utsMapOf<String, CreateVueComponent>()
        /**
         * Built once by GenPagesTabbarTabbarFeatureIndexStyles on first access and then reused.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            GenPagesTabbarTabbarFeatureIndexStyles()
        }
        /**
         * Unlike styles, this getter builds a new map on every read; sizes in rpx are strings,
         * while bare font sizes are numbers.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return utsMapOf(
                    "page" to padStyleMapOf(utsMapOf("flex" to 1)),
                    "image" to padStyleMapOf(utsMapOf("width" to "100%", "height" to "100%")),
                    "titles" to padStyleMapOf(utsMapOf("fontSize" to 16, "fontWeight" to "bold", "marginTop" to "30rpx", "marginBottom" to "20rpx")),
                    "grid" to padStyleMapOf(utsMapOf("width" to "100%")),
                    "vertical" to padStyleMapOf(utsMapOf("flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center", "borderRadius" to "8px")),
                    "horizontal" to padStyleMapOf(utsMapOf("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-around", "width" to "100%", "height" to "130rpx", "borderRadius" to "8px")),
                    "title" to padStyleMapOf(utsMapOf("fontSize" to 15, "fontWeight" to "bold")),
                    "describe" to padStyleMapOf(utsMapOf("fontSize" to 12, "color" to "#666666", "marginTop" to "10rpx")),
                    "enter" to padStyleMapOf(utsMapOf("fontSize" to 12, "color" to "#0396FF", "marginTop" to "10rpx"))
                )
            }
    }
}
