/*
 * Defines a tab-bar page whose setup starts loading the bound room and the user's permissions
 * without waiting, then returns GenPagesTabbarTabbarIndexIndexSetup for rendering. The constructor
 * registers lifecycle handlers on the component instance. Scroll position and readiness are
 * written into the shared xProvitae object. Resize, hide, ready and show are rebroadcast as global
 * events named onResize, onHide, onReady and onShow. The companion holds the component options,
 * including page styles that are merged once with the app styles.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.framework.CSS_VAR_STATUS_BAR_HEIGHT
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
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import io.dcloud.uts.wrapUTSPromise

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
open class GenPagesTabbarTabbarIndexIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        // Copies every scroll offset into xProvitae.scrollTop, overwriting the previous value.
        onPageScroll({ ret -> xProvitae.scrollTop = ret.scrollTop }, __ins)
        // The new size is ignored, and listeners receive only the event name with an empty
        // function as payload.
        onResize({ size ->
            `$emit`("onResize", fun() {})
        }, __ins)
        // Load options are not read here, because the data load is started from setup instead.
        onLoad({ options ->
        }, __ins)
        onPageHide({ ->
            `$emit`("onHide", fun() {})
        }, __ins)
        onReady({ ->
            `$emit`("onReady", fun() {})
            // This is the only place in this page that sets pageReady, and nothing here resets it
            // on hide.
            xProvitae.pageReady = true
        }, __ins)
        onPageShow({ ->
            `$emit`("onShow", fun() {})
        }, __ins)
    }
    companion object {
        // Starts loading the bound room and the user's permissions.
        var setup: (__props: GenPagesTabbarTabbarIndexIndex) -> Any? = fun(__props): Any? {
            // The load is not awaited: the page renders before room and permission data arrive.
            wrapUTSPromise(suspend { inquireRoomAndPermission() })
            return GenPagesTabbarTabbarIndexIndexSetup(__props)
        }
        var inheritAttrs = true
        /**
         * These empty maps mean the page injects nothing and declares no events, props or child
         * components.
         */
        var inject = utsMapOf<String, Map<String, Any?>>()
        var emits = utsMapOf<String, Any?>()
        var props = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys = UTSArray<String>()
        var components = utsMapOf<String, CreateVueComponent>()
        /**
         * Merged from styles0 and the app-wide styles on first access and reused after that, while
         * styles0 builds a fresh map on every call.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            normalizeCssStyles(utsArrayOf(styles0), utsArrayOf(GenApp.styles))
        }
        /**
         * Keys are class names, and entries not wrapped by padStyleMapOf are nested under an
         * ancestor selector. For example, "room" gives font size 15 and white text only to an
         * element of class room inside one of class navbarLeft.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return utsMapOf(
                    "navbar" to padStyleMapOf(utsMapOf("flexDirection" to "row", "alignItems" to "center")),
                    "navbarLeft" to padStyleMapOf(utsMapOf("paddingLeft" to "30rpx")),
                    "room" to utsMapOf(
                        ".navbarLeft " to utsMapOf("fontSize" to 15, "color" to "#ffffff")
                    ),
                    "navbarRight" to padStyleMapOf(utsMapOf("paddingRight" to "30rpx")),
                    "scroll-view" to padStyleMapOf(utsMapOf("flex" to 1, "width" to "100%", "alignItems" to "center")),
                    "status" to utsMapOf(
                        ".scroll-view " to utsMapOf("height" to CSS_VAR_STATUS_BAR_HEIGHT)
                    ),
                    "bgColor" to utsMapOf(".scroll-view " to utsMapOf("width" to "100%", "height" to "500rpx", "position" to "absolute", "backgroundImage" to "linear-gradient(to bottom right, #42A7EF, #6877F4)")),
                    "swiperImg" to utsMapOf(
                        ".scroll-view " to utsMapOf("height" to "280rpx", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "width" to "95%", "marginTop" to "20rpx")
                    ),
                    "x-scrollx" to utsMapOf(
                        ".scroll-view " to utsMapOf("width" to "100%", "height" to "120rpx", "marginTop" to "10rpx")
                    ),
                    "x-scrollxs" to utsMapOf(
                        ".scroll-view " to utsMapOf("width" to "100%", "marginBottom" to "20rpx", "marginTop" to "10rpx", "flexDirection" to "row", "justifyContent" to "space-between")
                    ),
                    "x-notice" to utsMapOf(
                        ".scroll-view " to utsMapOf("backgroundColor" to "#FF0000", "width" to "96%", "marginTop" to "0rpx")
                    ),
                    "x-item" to padStyleMapOf(utsMapOf("flexDirection" to "column", "justifyContent" to "center", "alignItems" to "center", "width" to "150rpx")),
                    "font" to utsMapOf(
                        ".x-item " to utsMapOf("fontSize" to 12, "color" to "#ffffff", "marginTop" to 3)
                    )
                )
            }
    }
}
