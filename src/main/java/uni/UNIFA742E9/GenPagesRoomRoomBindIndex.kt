/*
 * Sets up the room-binding page: lifecycle hooks are registered when the page is built, and its
 * component options live in the companion. Scrolling copies the current offset into xProvitae, and
 * ready sets its pageReady flag. Resize, hide, ready and show each forward a matching named event
 * through `$emit`. The companion supplies setup, empty props, inject, emits and components maps,
 * and styles that are built on first use.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.extapi.`$emit`
import io.dcloud.uniapp.framework.OnLoadOptions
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

open class GenPagesRoomRoomBindIndex : Page {
    /**
     * Each hook is registered here with __ins, so the handlers belong to this page instance from
     * the moment it is built.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onPageScroll(fun(e){
            // Only the latest offset is kept, because every scroll event overwrites the previous
            // value.
            xProvitae.scrollTop = e.scrollTop
            
        }
        , __ins)
        onResize(fun(_: OnResizeOptions){
            // The event carries no data, so an empty function is passed as its argument, as with
            // the other emits below.
            `$emit`("onResize", fun(){})
        }
        , __ins)
        // The load options are accepted but not used, and this handler does nothing.
        onLoad(fun(_: OnLoadOptions){
            
        }
        , __ins)
        onPageHide(fun(){
            `$emit`("onHide", fun(){})
        }
        , __ins)
        onReady(fun(){
            `$emit`("onReady", fun(){})
            // pageReady is set only here and is never cleared anywhere in this class.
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
         * The setup is held in a var, so it can be reassigned. By default it delegates to
         * GenPagesRoomRoomBindIndexCompanionSetup1.
         */
        var setup: (GenPagesRoomRoomBindIndex) -> Any? = GenPagesRoomRoomBindIndexCompanionSetup1
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        var props = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = utsMapOf()
        /**
         * Built once, on first access, and the same map is reused afterwards.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            GenPagesRoomRoomBindIndexCompanionStyles2()
        }
        /**
         * Outer keys are class names, and each inner key is the ancestor selector the rule is
         * scoped to. For example, "btn" gets marginTop 30 only as a direct child of .form inside
         * .scroll-view. "scroll-view" is padded by padStyleMapOf instead of being scoped.
         */
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        fun getStyles0(): Map<String, Map<String, Map<String, Any>>> = utsMapOf(
            "scroll-view" to padStyleMapOf(utsMapOf("flex" to 1, "alignItems" to "center")),
            "top" to utsMapOf(".scroll-view " to utsMapOf("width" to "90%", "marginTop" to "10%", "marginBottom" to "50rpx", "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center")),
            "font" to utsMapOf(".scroll-view .top>" to utsMapOf("width" to "45%")),
            "title" to utsMapOf(".scroll-view .top>.font " to utsMapOf("fontSize" to "36rpx", "fontWeight" to "bold")),
            "described" to utsMapOf(".scroll-view .top>.font " to utsMapOf("fontSize" to "24rpx", "marginTop" to "10rpx", "lineHeight" to 1.2)),
            "form" to utsMapOf(".scroll-view " to utsMapOf("width" to "96%", "paddingTop" to 0, "paddingRight" to 15, "paddingBottom" to 10, "paddingLeft" to 15, "borderTopLeftRadius" to 5, "borderTopRightRadius" to 5, "borderBottomRightRadius" to 5, "borderBottomLeftRadius" to 5, "backgroundColor" to "#ffffff")),
            "btn" to utsMapOf(".scroll-view .form>" to utsMapOf("marginTop" to 30)),
            "tip" to utsMapOf(".scroll-view " to utsMapOf("width" to "95%", "fontSize" to 12, "color" to "#9A9A9A", "marginTop" to "20rpx"))
        )
    }
}
