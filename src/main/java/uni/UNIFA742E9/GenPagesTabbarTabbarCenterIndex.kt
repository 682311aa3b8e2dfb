/*
 * Defines a uni-app page that forwards its lifecycle callbacks as emitted events and records
 * scroll and readiness state on xProvitae. The companion object holds the component options the
 * framework reads, and the styles it applies. The constructor registers each hook against the
 * page's own component instance. Scroll, resize, hide, ready and show each trigger a handler, and
 * ready also sets a flag. The page's rendering and behaviour come from CenterIndexSetup through
 * setup, and the scoped style table is built once on first use.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.extapi.`$emit`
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

open class GenPagesTabbarTabbarCenterIndex : Page {
    /**
     * Every hook below is given __ins, so each callback is bound to this page instance rather than
     * to another page.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer) {
        onPageScroll(fun(e){
            // This stores the latest scroll offset on every scroll event, so other code reading
            // xProvitae.scrollTop sees only the most recent position.
            xProvitae.scrollTop = e.scrollTop
        }
        , __ins)
        // The resize event is forwarded as "onResize" with no payload, and the callback passed to
        // $emit does nothing.
        onResize(fun(_){
            `$emit`("onResize", fun(){})
        }
        , __ins)
        // The load hook is registered with an empty handler, so any load options it receives are
        // ignored.
        onLoad(fun(_){}
        , __ins)
        onPageHide(fun(){
            `$emit`("onHide", fun(){})
        }
        , __ins)
        // The "onReady" event is emitted before pageReady is set to true, so the flag changes only
        // after the emit call returns.
        onReady(fun(){
            `$emit`("onReady", fun(){})
            xProvitae.pageReady = true
        }
        , __ins)
        onPageShow(fun(){
            `$emit`("onShow", fun(){})
        }
        , __ins)
    }
    companion object {
        /**
         * setup is a replaceable function that gives the page instance to CenterIndexSetup and
         * returns its result untyped as Any?.
         */
        var setup: (GenPagesTabbarTabbarCenterIndex) -> Any? = fun(__props: GenPagesTabbarTabbarCenterIndex): Any? {
            return CenterIndexSetup(__props)
        }
        /**
         * The lazy delegate calls getStyles0 on first access and then reuses that map, instead of
         * rebuilding it on every read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            getStyles0()
        }
        var inheritAttrs = true
        /**
         * inject, emits, props, propsNeedCastKeys and components all start empty, so the page
         * declares no injections, events, props or child components here.
         */
        var inject: Map<String, Map<String, Any>> = utsMapOf()
        var emits: Map<String, Any> = utsMapOf()
        var props = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = utsMapOf()
        /**
         * Each entry maps a class name to selector prefixes, each with its own properties. An
         * empty key holds the rule for the class alone, and a prefix scopes the rule to that
         * ancestor. For example, "user" gets flexDirection row everywhere, and width 93% only
         * under ".page ".
         */
        fun getStyles0(): Map<String, Map<String, Map<String, Any>>> {
            // Prefixes ending in ">" such as ".card .card-predict>" match only direct children. So
            // predict-title is white, bold and 34rpx only as an immediate child of card-predict
            // inside card.
            return utsMapOf("page" to padStyleMapOf(utsMapOf("flex" to 1, "backgroundImage" to "linear-gradient(to bottom, #c1d6fc, white)", "alignItems" to "center")), "user" to utsMapOf(".page " to utsMapOf("width" to "93%"), "" to utsMapOf("flexDirection" to "row")), "card" to utsMapOf(".page " to utsMapOf("width" to "93%"), "" to utsMapOf("borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "marginTop" to "30rpx", "backgroundImage" to "linear-gradient(to right, #4eadff, rgba(78, 173, 255, 0.6))", "paddingTop" to "40rpx", "paddingRight" to 0, "paddingBottom" to "40rpx", "paddingLeft" to 0)), "pile" to utsMapOf(".page " to utsMapOf("width" to "93%"), "" to utsMapOf("marginTop" to "20rpx")), "scroll-view" to utsMapOf(".page " to utsMapOf("flex" to 1, "width" to "93%", "marginTop" to "30rpx")), "user-avatar" to utsMapOf(".user " to utsMapOf("borderTopWidth" to 2, "borderRightWidth" to 2, "borderBottomWidth" to 2, "borderLeftWidth" to 2, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#ffffff", "borderRightColor" to "#ffffff", "borderBottomColor" to "#ffffff", "borderLeftColor" to "#ffffff", "borderTopLeftRadius" to 200, "borderTopRightRadius" to 200, "borderBottomRightRadius" to 200, "borderBottomLeftRadius" to 200)), "user-info" to utsMapOf(".user " to utsMapOf("marginLeft" to "25rpx", "paddingTop" to "13rpx", "paddingRight" to 0, "paddingBottom" to "13rpx", "paddingLeft" to 0, "justifyContent" to "space-between")), "user-name" to utsMapOf(".user .user-info>" to utsMapOf("fontSize" to "34rpx", "fontWeight" to "bold")), "suer-address" to utsMapOf(".user .user-info>" to utsMapOf("fontSize" to "26rpx")), "card-predict" to utsMapOf(".card " to utsMapOf("paddingTop" to 0, "paddingRight" to "30rpx", "paddingBottom" to 0, "paddingLeft" to "30rpx")), "predict-title" to utsMapOf(".card .card-predict>" to utsMapOf("fontWeight" to "bold", "color" to "#ffffff", "fontSize" to "34rpx")), "predict-bi" to utsMapOf(".card .card-predict>" to utsMapOf("color" to "#ffffff", "fontSize" to "26rpx")), "card-font" to utsMapOf(".card " to utsMapOf("textAlign" to "center", "fontWeight" to "bold", "color" to "#ffffff")), "card-data" to utsMapOf(".card " to utsMapOf("fontSize" to "34rpx", "fontFamily" to "remixicon")), "card-title" to utsMapOf(".card " to utsMapOf("fontSize" to "26rpx")), "pile-row" to utsMapOf(".pile " to utsMapOf("height" to "145rpx")), "row-col" to utsMapOf(".pile .pile-row>" to utsMapOf("height" to "100%", "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "!flexDirection" to "column", "!alignItems" to "center", "!justifyContent" to "center")), "row-col1" to utsMapOf(".pile .pile-row>" to utsMapOf("backgroundImage" to "linear-gradient(to right, rgba(255, 234, 236, 0.6), #ffeaec)")), "row-col2" to utsMapOf(".pile .pile-row>" to utsMapOf("backgroundImage" to "linear-gradient(to left, #e9f2ff, rgba(233, 242, 255, 0.6))")), "row-col3" to utsMapOf(".pile .pile-row>" to utsMapOf("backgroundImage" to "linear-gradient(to left, #fffcee, rgba(255, 252, 238, 0.6))")), "row-col4" to utsMapOf(".pile .pile-row>" to utsMapOf("backgroundImage" to "linear-gradient(to left, rgba(201, 250, 236, 0.6), #c9faec)")))
        }
    }
}
