/*
 * Shows a PDF-signing web page in a web-view with two buttons under it. The sign button opens a
 * signature board page, waits once for its "sginSrc" event and passes the returned string into the
 * web page through evalJS. The upload button calls the web page's upload(). Messages posted by the
 * web page drive the loading indicator, toasts and the return to the previous page. The web-view
 * element is found by id "wv1" in onReady and held in a captured variable, so both button handlers
 * need onReady to have run first.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.extapi.`$emit`
import io.dcloud.uniapp.extapi.`$off`
import io.dcloud.uniapp.extapi.`$once`
import io.dcloud.uniapp.extapi.getElementById
import io.dcloud.uniapp.extapi.getFileSystemManager
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.CSS_VAR_STATUS_BAR_HEIGHT
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.OnPageScrollOptions
import io.dcloud.uniapp.framework.OnResizeOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageScroll
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.framework.onResize
import io.dcloud.uniapp.runtime.UniWebViewElement
import io.dcloud.uniapp.runtime.UniWebViewMessageEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.numberEquals
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.kuxRequest.useUtils

/**
 * Page whose constructor wires lifecycle hooks. Each hook rebroadcasts the event by name on the
 * global event bus for other listeners, and scroll and readiness are also recorded in xProvitae.
 */
open class GenPagesFileFileSignIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer){
        // Copies each scroll position into xProvitae.scrollTop, so the latest offset is kept there
        // rather than in this page.
        onPageScroll(fun(e: OnPageScrollOptions){
            xProvitae.scrollTop = e.scrollTop
        }, __ins)
        onResize(fun(_: OnResizeOptions){
            `$emit`("onResize", fun(){
            })
        }, __ins)
        onLoad(fun(_: OnLoadOptions){
        }, __ins)
        onPageHide(fun(){
            `$emit`("onHide", fun(){
            })
        }, __ins)
        onReady(fun(){
            `$emit`("onReady", fun(){
            })
            // The flag is set only after the "onReady" broadcast has gone out.
            xProvitae.pageReady = true
        }, __ins)
        onPageShow(fun(){
            `$emit`("onShow", fun(){
            })
        }, __ins)
    }
    companion object {
        var setup = fun(__props:GenPagesFileFileSignIndex): Any {
            val __ins = getCurrentInstance()!!
            var __temp_this = __ins.proxy as GenPagesFileFileSignIndex
            var __ins_ctx = __ins.renderCache
            val _ctx = getCurrentInstance()!!.proxy!!
            val manager = getFileSystemManager()
            var webView : UniWebViewElement? = null;
            // Recomputed when the login token or the current room changes. The token and houseId
            // go into the query string, so a missing room yields the text "null" for houseId.
            var webViewUrl = computed(fun():String{
                return "${getApp().globalData.BASE_URL}/static/loadpdf/index.html?token=${userLoginState.value.token}&houseId=${userRoomState.value.room?.houseId}&path=http://localhost:443"
            })
            // Navigates first and registers the listener afterwards. The board page is expected to
            // emit its result only later, after the user signs.
            var openSignBoard = fun(){
                navigateTo(NavigateToOptions(
                        "/pages/file/fileSignBoard/index",
                        "slide-in-bottom"
                    ))
                // Registered after opening the board so that page's sginSrc event sends the
                // signature back here. The listener fires once; a pending one from an earlier tap is
                // removed first so only one is registered.
                `$off`("sginSrc", null)
                `$once`("sginSrc", fun(data: String){
                    // 转义后再拼入 JS 字符串字面量
                    val escaped = data.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r")
                    // The listener runs after this page is shown again. It relies on webView
                    // having been set in onReady, and a null there throws.
                    webView!!.evalJS("drawnSing('${escaped}')")
                })
            }
            var uploadPdf = fun(){
                // Only starts the upload inside the web page. The outcome comes back through
                // acceptMessage.
                webView!!.evalJS("upload()")
            }
            // Handles messages posted by the web page. Only the first element of detail.data is
            // read, and it must be a JSON object with a numeric code and a string msg.
            var acceptMessage = fun(event: UniWebViewMessageEvent): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    var data = event.detail.data[0] as UTSJSONObject
                    // 网页消息码：1/11 显示加载动画，2 提示成功后返回上一页，3/12/13 提示错误（3 不返回）
                    if (numberEquals(data["code"], 1) || numberEquals(data["code"], 11)) {
                        showLoading(ShowLoadingOptions(
                                data["msg"] as String
                            ))
                    }
                    // Any code other than the two loading codes closes a loading indicator left
                    // open by an earlier 1 or 11.
                    if (!numberEquals(data["code"], 1) && !numberEquals(data["code"], 11)) {
                        hideLoading()
                    }
                    // For code 2 the toast icon is always "success".
                    if (numberEquals(data["code"], 2)) {
                        showToast(ShowToastOptions(
                                data["msg"] as String,
                                if (numberEquals(data["code"], 2)) {
                                    "success"
                                } else {
                                    "error"
                                }
                            ))
                        // The 1200 ms pause lets the toast be seen before the page closes.
                        await(useUtils().sleep(1200));
                        navigateBack(null);
                    }
                    // Trace for code 13: the loading indicator is hidden, an error toast shows
                    // msg, then after 1200 ms the page navigates back.
                    if (numberEquals(data["code"], 3) || numberEquals(data["code"], 12) || numberEquals(data["code"], 13)) {
                        showToast(ShowToastOptions(
                                    data["msg"] as String,
                                    "error"
                            ))
                        if (numberEquals(data["code"], 3)) {

                            // Code 3 keeps the user on this page, so they can retry.
                            return@w;
                        }
                        await(useUtils().sleep(1200));
                        navigateBack(null);
                    }
                })
            }
            // The element is looked up only once the page is ready. Before that, getElementById
            // could not find the rendered web-view.
            onReady(fun(){
                webView = getElementById("wv1") as UniWebViewElement
            }
            )
            // The render function resolves the x-button, x-col and x-row components on each render
            // and builds the tree. The tree is a centered column whose web-view takes the
            // remaining height, and a 96%-wide row below it holds the two buttons.
            return fun(): Any? {
                val _component_x_button = resolveEasyComponent("x-button", GenUniModulesTmxUiComponentsXButtonXButtonClass)
                val _component_x_col = resolveEasyComponent("x-col", GenUniModulesTmxUiComponentsXColXColClass)
                val _component_x_row = resolveEasyComponent("x-row", GenUniModulesTmxUiComponentsXRowXRowClass)
                // The web-view's id must stay "wv1" to match the lookup in onReady. Its onMessage
                // is bound to acceptMessage.
                return createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("align-items" to "center", "flex" to "1"))), utsArrayOf(
                    createElementVNode("web-view", utsMapOf("onMessage" to acceptMessage, "style" to normalizeStyle(utsMapOf("flex" to "1")), "id" to "wv1", "src" to unref(webViewUrl)), null, 44 /* STYLE, PROPS, NEED_PATCH */, utsArrayOf(
                        "src"
                    )),
                    createVNode(_component_x_row, utsMapOf("justify" to "center", "col" to 2, "style" to normalizeStyle(utsMapOf("width" to "96%"))), utsMapOf("default" to withSlotCtx((fun(): UTSArray<Any> {
                        return utsArrayOf(
                            createVNode(_component_x_col, utsMapOf("span" to 1), utsMapOf("default" to withSlotCtx((fun(): UTSArray<Any> {
                                return utsArrayOf(
                                    createVNode(_component_x_button, utsMapOf("onClick" to openSignBoard, "width" to "100%", "round" to "0", "color" to "#fff"), utsMapOf("default" to withSlotCtx((fun(): UTSArray<Any> {
                                        return utsArrayOf(
                                            "签字"
                                        )
                                    })), "_" to 1))
                                )
                            })), "_" to 1)),
                            createVNode(_component_x_col, utsMapOf("span" to 1), utsMapOf("default" to withSlotCtx((fun(): UTSArray<Any> {
                                return utsArrayOf(
                                    createVNode(_component_x_button, utsMapOf("onClick" to uploadPdf, "width" to "100%", "round" to "0"), utsMapOf("default" to withSlotCtx((fun(): UTSArray<Any> {
                                        return utsArrayOf(
                                            "上传"
                                        )
                                    })), "_" to 1))
                                )
                            })), "_" to 1))
                        )
                    })), "_" to 1), 8 /* PROPS */, utsArrayOf(
                        "style"
                    ))
                ), 4 /* STYLE */)
            }
        }
        ;
        /**
         * The styles are computed once on first access. This page's own styles are merged with the
         * app-wide GenApp styles.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            normalizeCssStyles(utsArrayOf(styles0), utsArrayOf(GenApp.styles))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The "status" class gets a height equal to the status bar height CSS variable.
                return utsMapOf("status" to padStyleMapOf(utsMapOf("height" to CSS_VAR_STATUS_BAR_HEIGHT)))
            }
        /**
         * The page declares no props, emits, injections or local components. The empty maps keep
         * the component options complete.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = utsMapOf()
        var emits: Map<String, Any> = utsMapOf()
        var props = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}
