/*
 * Defines a uni-app Vue page whose constructor registers lifecycle hooks, and whose companion
 * holds the component options the framework reads. Scroll, resize, hide, ready and show events are
 * forwarded through the global `$emit` under fixed names. The scroll and ready hooks also write
 * `scrollTop` and `pageReady` onto the shared `xProvitae` object, so other code can read page
 * state from there. The companion supplies the setup function, style maps and empty inject, emits,
 * props and components tables.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.extapi.`$emit`
import io.dcloud.uniapp.framework.CSS_VAR_STATUS_BAR_HEIGHT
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

open class GenPagesRoomRoomCodeImpowerIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        // Runs on every scroll event, so `xProvitae.scrollTop` always holds the most recent offset
        // rather than an accumulated value.
        onPageScroll(fun(e: OnPageScrollOptions){
            xProvitae.scrollTop = e.scrollTop;
        }, __ins);
        onResize(fun(_: OnResizeOptions){
            // Each forwarded event passes an empty callback, so the emitter gets no data back from
            // listeners.
            `$emit`("onResize", fun() {});
        }, __ins);
        // The load options are ignored, so query parameters passed to this page have no effect
        // here.
        onLoad(fun(_: OnLoadOptions){
        }, __ins);
        onPageHide(fun() {
            `$emit`("onHide", fun() {});
        }, __ins);
        onReady(fun() {
            `$emit`("onReady", fun() {});
            // The flag is set only after the `$emit` call returns, so readiness is not recorded
            // until the "onReady" event has been sent.
            xProvitae.pageReady = true;
        }, __ins);
        onPageShow(fun() {
            `$emit`("onShow", fun() {});
        }, __ins);
    }
    companion object {
        /**
         * The render setup function lives on the companion, so every instance of this page shares
         * it.
         */
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        open var setup: (__props: GenPagesRoomRoomCodeImpowerIndex) -> Any? = GenPagesRoomRoomCodeImpowerIndexSetup
        /**
         * The style map is built by a delegate on first access and then cached for all later
         * reads.
         */
        open val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            GenPagesRoomRoomCodeImpowerIndexCompanionStyles2()
        }
        /**
         * This getter has no backing field, so it builds a new map on every access. Outer keys are
         * class names and inner keys are ancestor selectors; for example, "code-title" applies
         * only to direct children of `.code-box` inside `.scroll-view`. The "stutas" bar takes its
         * height from the status bar CSS variable.
         */
        open val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return utsMapOf(
                    "stutas" to padStyleMapOf(utsMapOf("height" to CSS_VAR_STATUS_BAR_HEIGHT, "width" to "100%")),
                    "scroll-view" to padStyleMapOf(utsMapOf("flex" to 1, "backgroundImage" to "linear-gradient(to bottom, #e4efff, rgba(228, 239, 255, 0.4))", "alignItems" to "center")),
                    "title" to utsMapOf(".scroll-view " to utsMapOf("width" to "90%", "marginTop" to "10rpx", "fontSize" to 18, "fontFamily" to "blackBodyFont", "color" to "#193776")),
                    "describe" to utsMapOf(".scroll-view " to utsMapOf("width" to "90%", "marginTop" to "20rpx", "marginRight" to 0, "marginBottom" to "20rpx", "marginLeft" to 0, "fontSize" to 14, "color" to "#193790", "fontFamily" to "roundBodyFont")),
                    "code-box" to utsMapOf(".scroll-view " to utsMapOf("width" to "94%", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 5, "borderTopRightRadius" to 5, "borderBottomRightRadius" to 5, "borderBottomLeftRadius" to 5, "paddingTop" to "50rpx", "paddingRight" to 0, "paddingBottom" to "50rpx", "paddingLeft" to 0, "alignItems" to "center")),
                    "code-title" to utsMapOf(".scroll-view .code-box>" to utsMapOf("fontSize" to 16, "color" to "#193776", "fontFamily" to "remixicon", "fontWeight" to "bold")),
                    "code-describe" to utsMapOf(".scroll-view .code-box>" to utsMapOf("fontSize" to 12, "color" to "#193790", "fontFamily" to "roundBodyFont", "marginTop" to "20rpx", "marginRight" to "0rpx", "marginBottom" to "50rpx", "marginLeft" to "0rpx", "fontWeight" to "bold")),
                    "image-box" to utsMapOf(".scroll-view .code-box>" to utsMapOf("alignItems" to "center", "justifyContent" to "center", "width" to "440rpx", "height" to "440rpx", "borderTopWidth" to 3, "borderRightWidth" to 3, "borderBottomWidth" to 3, "borderLeftWidth" to 3, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#DFF6FF", "borderRightColor" to "#DFF6FF", "borderBottomColor" to "#DFF6FF", "borderLeftColor" to "#DFF6FF", "borderTopLeftRadius" to 3, "borderTopRightRadius" to 3, "borderBottomRightRadius" to 3, "borderBottomLeftRadius" to 3)),
                    "xrow" to utsMapOf(".scroll-view " to utsMapOf("backgroundColor" to "#ffffff", "width" to "94%", "paddingBottom" to "20rpx", "borderBottomRightRadius" to 5, "borderBottomLeftRadius" to 5))
                )
            }
        /**
         * Attributes not declared as props fall through to the page's root element.
         */
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        open var inheritAttrs = true
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        open var inject: Map<String, Map<String, Any?>> = utsMapOf()
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        open var emits: Map<String, Any?> = utsMapOf()
        /**
         * The props table is normalized from an empty map, so the page declares no props.
         */
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        open var props: Map<String, Map<String, Any?>> = normalizePropsOptions(utsMapOf())
        /**
         * The cast-key list is empty because there are no props to cast.
         */
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        open var propsNeedCastKeys = UTSArray<String>()
        /**
         * No child components are registered locally on this page.
         */
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        open var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}
