/*
 * A uni-app page class that registers lifecycle hooks in its constructor and keeps its component
 * options and scoped style table in a companion object. Each hook is bound to __ins. The scroll
 * and ready hooks write to xProvitae. The resize, hide, ready and show hooks re-emit named events
 * with empty callbacks. The companion exposes the setup function, empty props, emits, inject and
 * component maps, and a styles map built lazily from styles0 plus the app-wide styles.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.extapi.`$emit`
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
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

open class GenPagesDisburseDisburseWarmIndex : Page {
    /**
     * All hooks are registered in the constructor, before any lifecycle event reaches the page.
     * Each is tied to __ins, so it belongs to this page instance only.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer) {
        onPageScroll(fun(__e: OnPageScrollOptions) {
            // Overwrites the stored offset on every scroll event, so only the latest position is
            // kept. For example, scrolling to 120 and then back to 40 leaves 40.
            xProvitae.scrollTop = __e.scrollTop
        }, __ins)
        onResize(fun(__e: OnResizeOptions) {
            // Re-emits the resize as "onResize". The empty callback means nothing runs after the
            // emit on this side.
            `$emit`("onResize", fun() {})
        }, __ins)
        // The load hook ignores its OnLoadOptions, so any query values passed when the page opens
        // go unused here.
        onLoad(fun(__e: OnLoadOptions) {}, __ins)
        onPageHide(fun() {
            `$emit`("onHide", fun() {})
        }, __ins)
        onReady(fun() {
            `$emit`("onReady", fun() {})
            // The flag is set after the "onReady" emit call, not before it.
            xProvitae.pageReady = true
        }, __ins)
        onPageShow(fun() {
            `$emit`("onShow", fun() {})
        }, __ins)
    }
    companion object {
        /**
         * Holds GenPagesDisburseDisburseWarmIndexCompanionSetup1. Because this is a var, the value
         * can be reassigned.
         */
        var setup: (__props: GenPagesDisburseDisburseWarmIndex) -> Any = GenPagesDisburseDisburseWarmIndexCompanionSetup1
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        /**
         * The page declares no props, so propsNeedCastKeys below is empty as well.
         */
        var props = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = utsMapOf()
        /**
         * Merges styles0 with the app-wide styles once, so later reads share one map instead of
         * rebuilding it.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            // Passes styles0 as the page layer and GenApp.styles as the app layer. Both are read
            // only once, on the first access to styles.
            normalizeCssStyles(utsArrayOf(styles0), utsArrayOf(GenApp.styles))
        }
        /**
         * This getter builds a new map on every read. Only styles caches a result, so code that
         * reads styles0 directly rebuilds the whole table each time.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Each outer key is a class name. Each inner key is the ancestor selector the rule
                // depends on: a trailing space means any descendant, as in ".scroll-view ", and a
                // trailing ">" means a direct child, as in ".info-panel .item-stop>". An empty
                // inner key applies with no ancestor. So "card" gets its padding and radius only
                // inside .scroll-view, but its "!width" and 20rpx bottom margin wherever it
                // appears. "title" carries two rules: 16px inside .item-stop under .info-panel,
                // and 34rpx inside .card.
                return utsMapOf(
                    "scroll-view" to padStyleMapOf(utsMapOf("flex" to 1, "alignItems" to "center")),
                    "panel" to utsMapOf(
                        ".scroll-view " to utsMapOf(
                            "width" to "94%",
                            "backgroundColor" to "#ffffff",
                            "borderTopLeftRadius" to 8,
                            "borderTopRightRadius" to 8,
                            "borderBottomRightRadius" to 8,
                            "borderBottomLeftRadius" to 8,
                            "paddingTop" to 15,
                            "paddingRight" to 10,
                            "paddingBottom" to 15,
                            "paddingLeft" to 10
                        )
                    ),
                    "card" to utsMapOf(
                        ".scroll-view " to utsMapOf(
                            "width" to "94%",
                            "backgroundColor" to "#ffffff",
                            "borderTopLeftRadius" to 8,
                            "borderTopRightRadius" to 8,
                            "borderBottomRightRadius" to 8,
                            "borderBottomLeftRadius" to 8,
                            "paddingTop" to 15,
                            "paddingRight" to 10,
                            "paddingBottom" to 15,
                            "paddingLeft" to 10
                        ),
                        "" to utsMapOf("!width" to "100%", "marginBottom" to "20rpx")
                    ),
                    "info-panel" to padStyleMapOf(utsMapOf("alignItems" to "center")),
                    "info-item" to utsMapOf(".info-panel " to utsMapOf("width" to "100%")),
                    "info-title" to utsMapOf(
                        ".info-panel " to utsMapOf("fontSize" to 16, "fontWeight" to "bold", "fontFamily" to "remixicon")
                    ),
                    "info-balance" to utsMapOf(
                        ".info-panel " to utsMapOf("fontSize" to 26, "fontWeight" to "bold", "textAlign" to "right", "fontFamily" to "blackBodyFont"),
                        ".info-panel .bal " to utsMapOf("fontSize" to 26, "fontWeight" to "bold", "textAlign" to "right", "fontFamily" to "blackBodyFont")
                    ),
                    "bal" to utsMapOf(
                        ".info-panel " to utsMapOf("flexDirection" to "row", "width" to "100%", "alignItems" to "flex-end", "justifyContent" to "flex-end")
                    ),
                    "info-balance1" to utsMapOf(
                        ".info-panel .bal " to utsMapOf("fontSize" to 22, "fontWeight" to "bold", "textAlign" to "right", "fontFamily" to "blackBodyFont", "color" to "#939EAF", "marginLeft" to 4, "textDecorationLine" to "line-through")
                    ),
                    "info-described" to utsMapOf(
                        ".info-panel " to utsMapOf("fontSize" to 14, "textAlign" to "right", "marginTop" to 8, "fontWeight" to "bold")
                    ),
                    "info-flex" to utsMapOf(
                        ".info-panel " to utsMapOf("flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "marginTop" to 10)
                    ),
                    "font" to utsMapOf(
                        ".info-panel .info-flex>" to utsMapOf("fontSize" to 14, "fontWeight" to "bold")
                    ),
                    "item-stop" to utsMapOf(
                        ".info-panel " to utsMapOf("width" to "100%", "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center")
                    ),
                    "title" to utsMapOf(
                        ".info-panel .item-stop>" to utsMapOf("fontSize" to 16, "fontWeight" to "bold", "fontFamily" to "remixicon"),
                        ".card " to utsMapOf("fontFamily" to "remixicon", "fontWeight" to "bold", "fontSize" to "34rpx", "marginBottom" to "10rpx")
                    ),
                    "card-item" to utsMapOf(
                        ".card " to utsMapOf("width" to "100%", "flexDirection" to "row", "alignItems" to "center", "marginTop" to "0rpx")
                    ),
                    "icon-title" to utsMapOf(
                        ".card .card-item>" to utsMapOf("flex" to 1, "flexDirection" to "row", "justifyContent" to "flex-start", "!marginTop" to 0, "!marginRight" to 0, "!marginBottom" to 0, "!marginLeft" to 0, "!paddingTop" to 0, "!paddingRight" to 0, "!paddingBottom" to 0, "!paddingLeft" to 0)
                    )
                )
            }
    }
}
