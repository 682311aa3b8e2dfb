/*
 * Shows a modal consent dialog for the user agreement and privacy policy, and decides whether the
 * app keeps running. The constructor hooks page lifecycle events: it re-emits resize, hide, ready
 * and show as named events, and copies the scroll position and readiness into xProvitae. The
 * companion's setup defines the click handlers and returns a render function. That function builds
 * a centered sheet holding a title, a scrollable notice, a line of clickable titles and two
 * buttons. Agreeing just closes the dialog, while declining closes it and then exits the app.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.extapi.`$emit`
import io.dcloud.uniapp.extapi.closeDialogPage
import io.dcloud.uniapp.extapi.exit
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageScroll
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.framework.onResize
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.console
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

open class GenPagesDialogDialogPrivacyIndex : Page {
    /**
     * Every hook is registered against __ins, the instance handed to this constructor, rather than
     * against a looked-up current instance.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onPageScroll(fun(e) {
            // Each scroll event overwrites scrollTop with the latest offset, so xProvitae holds
            // only the most recent position.
            xProvitae.scrollTop = e.scrollTop
        }, __ins)
        onResize(fun(_) {
            `$emit`("onResize", fun(){})
        }, __ins)
        // The load hook does nothing; the page options it receives are ignored.
        onLoad(fun(_){}, __ins)
        onPageHide(fun() {
            `$emit`("onHide", fun(){})
        }, __ins)
        onReady(fun() {
            `$emit`("onReady", fun(){})
            // The readiness flag is set only after the onReady event has been emitted.
            xProvitae.pageReady = true
        }, __ins)
        onPageShow(fun() {
            `$emit`("onShow", fun(){})
        }, __ins)
    }
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesDialogDialogPrivacyIndex) -> Any = fun(__props: GenPagesDialogDialogPrivacyIndex): Any {
            // The instance is asserted non-null, so setup must run while a component instance is
            // being set up; otherwise the !! throws.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesDialogDialogPrivacyIndex
            val _cache = __ins.renderCache
            /**
             * 文字点击
             */
            val testClick = fun(str: String){
               // The incoming text must equal a full title including its 《》 brackets. Any other
               // string matches neither branch and nothing happens. Both matched titles navigate
               // to the same dialogWeb page with the same path parameter.
               if(str=="《智控节能APP户使用协议》"){
                    console.log("aaaaa")
                    navigateTo(NavigateToOptions(url="/pages/dialog/dialogWeb/index?path=http://app.example"))
               }else if(str=="《智控节能APP隐私政策》") {
                navigateTo(NavigateToOptions(url="/pages/dialog/dialogWeb/index?path=http://app.example"))
               }
            }
            /**
             * 同意
             */
            val agree= fun(){
                 // Accepting only closes the dialog page; no consent value is stored here.
                 closeDialogPage(null)
            }
            /**
             * 取消
             */
            val noAgree = fun(){
                // Declining dismisses the dialog first and then calls exit, which ends the app.
                closeDialogPage(null)
                exit(null)
            }
            // The three components are resolved again on every render call. The root view fills
            // the screen with a translucent dark background and centers a sheet that is 70% wide
            // and 700rpx tall.
            return fun(): Any? {
                val _component_x_text = resolveEasyComponent("x-text", GenUniModulesTmxUiComponentsXTextXTextClass)
                val _component_x_button = resolveEasyComponent("x-button", GenUniModulesTmxUiComponentsXButtonXButtonClass)
                val _component_x_sheet = resolveEasyComponent("x-sheet", GenUniModulesTmxUiComponentsXSheetXSheetClass)
                return createElementVNode("view", utsMapOf("class" to "scroll-view"), utsArrayOf(
                    createVNode(_component_x_sheet, utsMapOf("width" to "70%", "height" to "700rpx", "color" to "#fff", "round" to utsArrayOf(
                        "5"
                    ), "class" to "sheet", "padding" to utsArrayOf(
                        "15px",
                        "20px",
                        "15px",
                        "15px"
                    )), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                        // Children stack in this order: title, notice, title links, decline
                        // button, agree button. The scroll-view takes flex 1, so it absorbs the
                        // sheet's remaining height and the long notice scrolls inside it.
                        return utsArrayOf(
                            createVNode(_component_x_text, utsMapOf("fontSize" to "16px"), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return utsArrayOf(
                                    "用户协议与隐私政策提示"
                                )
                            }), "_" to 1)),
                            createElementVNode("scroll-view", utsMapOf("style" to normalizeStyle(utsMapOf("flex" to "1", "margin" to "10px 0"))), utsArrayOf(
                                createVNode(_component_x_text, utsMapOf("fontSize" to "14px"), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    // The STYLE flag on the enclosing scroll-view marks its style
                                    // as the only dynamic part. The PROPS flag on the next text
                                    // node lists height-light-reg as the prop to re-check on
                                    // updates.
                                    return utsArrayOf(
                                        " 感谢您信任并使用智控节能APP。根据《常见类型移动互联网应用程序必要个人信息范围规定》，智控节能APP属于生活缴费类应用程序， 我们为您提供的基础服务为账号登录/注册服务、费用查询/缴费/预警服务等功能，我们通过《智控节能APP(基本功能)隐私政策》向您介绍前述功能中我们收集、 处理您个人信息的情况。在您使用基础服务时，除必需的信息之外，您可以拒绝我们处理其他信息，但这可能导致我们无法提供其他功能和服务。您同意本隐私政策， 仅代表您知悉和同意使用基本功能时我们收集、处理相关必要信息，不代表您同意我们收集处理非必要个人信息。提供扩展功能收集的个人信息将在您使用具体功能时单独征求您的同意。 "
                                    )
                                }), "_" to 1))
                            ), 4 /* STYLE */),
                            createVNode(_component_x_text, utsMapOf("fontSize" to "12px", "color" to "#BEBEBE", "height-light-reg" to utsArrayOf(
                                "《(.*?)》"
                            ), "onItemClick" to testClick, "label" to "您可通过阅读完整的《智控节能APP户使用协议》和《智控节能APP隐私政策》来了解详细的信息。"), null, 8 /* PROPS */, utsArrayOf(
                                "height-light-reg"
                            )),
                            createVNode(_component_x_button, utsMapOf("onClick" to noAgree, "height" to "40px", "width" to "100%", "round" to "3", "style" to normalizeStyle(utsMapOf("margin" to "0px 0 2px 0")), "color" to "#fff", "borderColor" to "#fff"), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                                // Decline is an x-button wired to noAgree. Agree is a plain native
                                // button wired to agree and styled by the btn class, so the two
                                // buttons look different by design.
                                return utsArrayOf(
                                    "不同意"
                                )
                            }), "_" to 1), 8 /* PROPS */, utsArrayOf(
                                "style"
                            )),
                            createElementVNode("button", utsMapOf("onClick" to agree, "class" to "btn", "open-type" to "agreePrivacyAuthorization"), "同意")
                        )
                    }), "_" to 1))
                ))
            }
        }

        /**
         * The merged styles are computed on first access and then cached. This page's styles0 is
         * passed first, and GenApp.styles is passed as the shared set.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            normalizeCssStyles(utsArrayOf(
                GenPagesDialogDialogPrivacyIndex.styles0
            ), utsArrayOf(
                GenApp.styles
            ))
        }
        /**
         * The getter builds a fresh map on every read. The sheet and btn rules apply only under a
         * .scroll-view ancestor, and btn spells out each border side and corner separately.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return utsMapOf("scroll-view" to padStyleMapOf(utsMapOf("flex" to 1, "alignItems" to "center", "justifyContent" to "center", "backgroundColor" to "rgba(0,0,0,0.3)")), "sheet" to utsMapOf(".scroll-view " to utsMapOf("alignItems" to "center")), "btn" to utsMapOf(".scroll-view " to utsMapOf("height" to 40, "width" to "100%", "borderTopLeftRadius" to 3, "borderTopRightRadius" to 3, "borderBottomRightRadius" to 3, "borderBottomLeftRadius" to 3, "fontSize" to 16, "backgroundColor" to "#0579FF", "color" to "#ffffff", "borderTopWidth" to "medium", "borderRightWidth" to "medium", "borderBottomWidth" to "medium", "borderLeftWidth" to "medium", "borderTopStyle" to "none", "borderRightStyle" to "none", "borderBottomStyle" to "none", "borderLeftStyle" to "none", "borderTopColor" to "#000000", "borderRightColor" to "#000000", "borderBottomColor" to "#000000", "borderLeftColor" to "#000000")))
            }
        /**
         * With no props, injections, emits or local components declared, the page takes no input
         * besides its lifecycle events, and any passed attributes fall through to the root view.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = utsMapOf()
        var emits: Map<String, Any> = utsMapOf()
        var props = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf()
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}
