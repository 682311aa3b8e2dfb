/*
 * Shows a PDF inside a web-view and reacts to status messages that the embedded page posts back.
 * The constructor hooks page lifecycle events: it re-emits them as global events and records
 * scroll offset and readiness on xProvitae. setup reads the title and document path in onLoad and
 * derives the viewer URL from them, so the web-view src updates once the path arrives. Message
 * codes from the web-view drive the loading indicator, an error toast and navigating back.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.extapi.`$emit` as uni__emit
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.setNavigationBarTitle
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.OnPageScrollOptions
import io.dcloud.uniapp.framework.OnResizeOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.SetNavigationBarTitleOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageScroll
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.framework.onResize
import io.dcloud.uniapp.runtime.UniWebViewMessageEvent
import io.dcloud.uniapp.runtime.UniWebViewMessageEventDetail
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.numberEquals
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.kuxRequest.useUtils

open class GenPagesFileFilePreviewPdfIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String): super(__ins, __renderer) {
        onPageScroll(fun(e: OnPageScrollOptions){
            // Each scroll event overwrites the stored offset, so xProvitae.scrollTop holds only
            // the latest position.
            xProvitae.scrollTop = e.scrollTop
        }
        , __ins)
        onResize(fun(_: OnResizeOptions){
            uni__emit("onResize", fun(){})
        }
        , __ins)
        onLoad(fun(_: OnLoadOptions){
        }
        , __ins)
        onPageHide(fun(){
            uni__emit("onHide", fun(){})
        }
        , __ins)
        onReady(fun(){
            uni__emit("onReady", fun(){})
            // pageReady is set only after the onReady event has been emitted.
            xProvitae.pageReady = true
        }
        , __ins)
        onPageShow(fun(){
            uni__emit("onShow", fun(){})
        }
        , __ins)
    }


    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesFileFilePreviewPdfIndex) -> Any = fun(__props: GenPagesFileFilePreviewPdfIndex): Any {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesFileFilePreviewPdfIndex
            val _cache = __ins.renderCache
            // Starts empty, so until onLoad runs the URL carries an empty pdfPath.
            val documentPath = ref("")
            onLoad(fun(option: UTSJSONObject){
                // The !! throws if the launch options lack name or path.
                setNavigationBarTitle(SetNavigationBarTitleOptions(title = option.getString("name")!!))
                documentPath.value = option.getString("path")!!
            }
            )
            val webViewUrl = computed(fun(): String { 
                // The token goes in unencoded, and only the document path is encoded, so "a b.pdf"
                // becomes pdfPath=a%20b.pdf. The path parameter carries BASE_URL, not the
                // document. With no room, houseId is the text "null".
                return "" + app.globalData.BASE_URL + "/static/previewpdf/index.html" + "?token=" + userLoginState.value.token + "&path=" + app.globalData.BASE_URL + "&pdfPath=" + encodeURIComponent(documentPath.value) + "&houseId=" + userRoomState.value.room?.houseId
             }
            )
            val webViewMessage = fun(event: UniWebViewMessageEvent): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    // Only the first element of the posted data array is read. The cast throws if
                    // that element is not a JSON object.
                    val data0 = event.detail.data[0] as UTSJSONObject
                    // Code 0 shows a loading indicator whose title is msg. The as String cast
                    // throws if msg is missing or not a string.
                    if (numberEquals(data0.get("code"), 0)) {
                        showLoading(ShowLoadingOptions(title = data0.get("msg") as String))
                    }
                    // Any code other than 0 hides the indicator, so later messages close a loading
                    // state opened earlier.
                    if (!numberEquals(data0.get("code"), 0)) {
                        hideLoading()
                    }
                    if (numberEquals(data0.get("code"), 1)) {
                        // Code 1 falls back to a fixed failure text when msg is absent. It waits
                        // 1200 ms so the toast stays visible before the page closes.
                        showToast(ShowToastOptions(title = data0.getString("msg") ?: "加载失败", icon = "error"))
                        await(useUtils().sleep(1200))
                        navigateBack(null)
                    }
                    console.log(event.detail.data)
                }
                )
            }
            return fun(): Any {
                // src is listed as a dynamic prop, so the web-view reloads whenever webViewUrl
                // recomputes, for example after onLoad sets the path.
                return createElementVNode("web-view", utsMapOf("onMessage" to webViewMessage, "style" to normalizeStyle(utsMapOf("flex" to "1")), "src" to unref(webViewUrl)), null, 44, utsArrayOf(
                    "src"
                ))
            }

        }
        /**
         * Built lazily from GenApp.styles alone, because the page supplies no styles of its own.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            normalizeCssStyles(UTSArray(), utsArrayOf(
                GenApp.styles
            ))
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = utsMapOf()
        var emits: Map<String, Any> = utsMapOf()
        var props = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}
