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
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
public open class GenPagesDisburseDisbursePowerIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer) {
        onPageScroll(fun(e: OnPageScrollOptions){
            // Runs on every scroll event, so xProvitae.scrollTop always holds the latest offset.
            xProvitae.scrollTop = e.scrollTop
        }
        , __ins)
        onResize(fun(_: OnResizeOptions){
            // Listeners subscribe by these exact event names; renaming any of them silently
            // disconnects them.
            emit("onResize", fun(){})
        }
        , __ins)
        onLoad(fun(_: OnLoadOptions){}
        , __ins)
        onPageHide(fun(){
            emit("onHide", fun(){})
        }
        , __ins)
        onReady(fun(){
            emit("onReady", fun(){})
            // pageReady only turns true here, after the first render, and nothing on this page
            // sets it back.
            xProvitae.pageReady = true
        }
        , __ins)
        onPageShow(fun(){
            emit("onShow", fun(){})
        }
        , __ins)
    }
    companion object {
        @JvmStatic
        public var setup: (props: GenPagesDisburseDisbursePowerIndex) -> Any? = GenPagesDisburseDisbursePowerIndexSetup
        @JvmStatic
        public val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            normalizeCssStyles(utsArrayOf(styles0), utsArrayOf(GenApp.styles))
        }
        /**
         * Builds a fresh map on each read; the lazy styles above read it only once.
         */
        public val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Each class name maps to an ancestor selector and then to properties, so "panel"
                // applies only inside ".scroll-view". padStyleMapOf entries have no ancestor. Bare
                // numbers carry no unit, unlike "20rpx".
                return utsMapOf(
                    "scroll-view" to padStyleMapOf(utsMapOf("flex" to 1, "alignItems" to "center")),
                    "panel" to utsMapOf(".scroll-view " to utsMapOf(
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
                    )),
                    "info-panel" to padStyleMapOf(utsMapOf("alignItems" to "center")),
                    "info-item" to utsMapOf(".info-panel " to utsMapOf("width" to "100%")),
                    "info-title" to utsMapOf(".info-panel " to utsMapOf("fontSize" to 16, "fontWeight" to "bold", "fontFamily" to "remixicon")),
                    "info-balance" to utsMapOf(".info-panel " to utsMapOf("fontSize" to 26, "fontWeight" to "bold", "textAlign" to "right", "fontFamily" to "blackBodyFont")),
                    "info-described" to utsMapOf(".info-panel " to utsMapOf("fontSize" to 14, "textAlign" to "right", "marginTop" to 8, "fontWeight" to "bold")),
                    "info-flex" to utsMapOf(".info-panel " to utsMapOf("flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "marginTop" to 10)),
                    "font" to utsMapOf(".info-panel .info-flex>" to utsMapOf("fontSize" to 14, "fontWeight" to "bold")),
                    "pay-title" to utsMapOf(".pay-panel " to utsMapOf("fontSize" to 16, "fontWeight" to "bold", "fontFamily" to "remixicon")),
                    "amount-group" to padStyleMapOf(utsMapOf("width" to "100%", "marginTop" to 0)),
                    "amount-radio-solt" to utsMapOf(".amount-group " to utsMapOf(
                        "width" to "100%",
                        "borderTopLeftRadius" to 2,
                        "borderTopRightRadius" to 2,
                        "borderBottomRightRadius" to 2,
                        "borderBottomLeftRadius" to 2,
                        "backgroundColor" to "#F6F6F6",
                        "color" to "#000000",
                        "textAlign" to "center",
                        "paddingTop" to "20rpx",
                        "paddingRight" to 0,
                        "paddingBottom" to "20rpx",
                        "paddingLeft" to 0,
                        "fontWeight" to "bold",
                        "fontFamily" to "remixicon"
                    )),
                    "amount-radio-pitch" to utsMapOf(".amount-group " to utsMapOf("backgroundColor" to "#3D79FE", "color" to "#ffffff")),
                    "chart-title" to utsMapOf(".panel-chart " to utsMapOf("fontSize" to 16, "fontWeight" to "bold", "fontFamily" to "remixicon")),
                    "chart-time" to utsMapOf(".panel-chart " to utsMapOf("fontSize" to 14, "fontWeight" to "bold", "fontFamily" to "remixicon"))
                )
            }
        /**
         * The page declares no props, emits, injections or child components; everything it needs
         * comes from setup.
         */
        @JvmStatic
        public var inheritAttrs: Boolean = true
        @JvmStatic
        public var inject: Map<String, Map<String, Any?>> = utsMapOf()
        @JvmStatic
        public var emits: Map<String, Any?> = utsMapOf()
        @JvmStatic
        public var props: Map<String, Map<String, Any?>> = normalizePropsOptions(utsMapOf())
        @JvmStatic
        public var propsNeedCastKeys: UTSArray<String> = utsArrayOf()
        @JvmStatic
        public var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}
