/*
 * A uni-app page that loads a notice by its id when opened and shows the notice content as HTML
 * inside an x-markdown component. The constructor registers lifecycle hooks: resize, hide, ready
 * and show are forwarded as events, and the scroll offset and ready flag are written to xProvitae.
 * The companion setup keeps a reactive string that the request callback fills. Its render closure
 * reads that string, so the view updates when the response arrives. A loading indicator is shown
 * before the request and hidden in finally, whether the request succeeds or fails.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.extapi.`$emit`
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showToast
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
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import io.dcloud.uts.globalError
import io.dcloud.uts.gson.reflect.TypeToken
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesAfficheAfficheInfoIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer){
        onPageScroll(fun(e: Any){
            val _e = e as OnPageScrollOptions;
            // Updates the stored offset on every scroll event, so xProvitae always holds the
            // latest scrollTop.
            xProvitae.scrollTop = _e.scrollTop;
        }, __ins);
        onResize(fun(_: OnResizeOptions) {
            `$emit`("onResize", fun() {});
        }, __ins);
        onLoad(fun(_: OnLoadOptions) {
        }, __ins);
        onPageHide(fun() {
            `$emit`("onHide", fun() {});
        }, __ins);
        onReady(fun(){
            `$emit`("onReady", fun() {});
            // The flag is set only after the onReady event has been emitted.
            xProvitae.pageReady = true;
        }, __ins);
        onPageShow(fun() {
            `$emit`("onShow", fun() {});
        }, __ins);
    }
    companion object {
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var setup = fun(__props: GenPagesAfficheAfficheInfoIndex): Any {
            val __ins = getCurrentInstance()!!;
            val __ctx = __ins.proxy as GenPagesAfficheAfficheInfoIndex;
            val _cache = __ins.renderCache;
            // Starts empty, so the first render shows no content until the response has been
            // parsed.
            val str = ref("");
            onLoad(fun(option: OnLoadOptions) {
                showLoading(ShowLoadingOptions(title = "正在获取公告"));
                // When the load options carry no noticeId, the request uses "1" as the id.
                acquireAfficheInfoRequest(option["noticeId"] ?: "1").then(fun(res: Any) {
                    val json = JSON.stringify(res);
                    // Parse the stringified response back into a UTSJSONObject
                    val json_obj = if ("String" == "UTSJSONObject") {
                        (if (json == null) {
                            throw NullPointerException("null cannot be cast to non-null type io.dcloud.uts.UTSJSONObject");
                        } else {
                            json as UTSJSONObject;
                        })
                    } else {
                        // The string comparison above is always false, so this branch is the only
                        // one that runs. The per-thread error slot is cleared first; if Gson fails
                        // to parse, the exception is stored there and the result is null.
                        globalError.put(Thread.currentThread().name, null);
                        try {
                            JSON.cacheParseGson.fromJson<UTSJSONObject>(json, object : TypeToken<UTSJSONObject>() {}.type);
                        } catch (e: Exception) {
                            globalError.put(Thread.currentThread().name, e);
                            null;
                        }
                    };
                    console.log(json_obj!!);
                    // The dotted key reads noticeContent nested under data. The !! throws if that
                    // value is absent.
                    str.value = json_obj.getString("data.noticeContent")!!;
                }).`catch`(fun(err: Any?) {
                    console.log(err);
                    showToast(ShowToastOptions(title = "获取失败", icon = "error"));
                }).`finally`(fun() {
                    // Runs after both the success and the failure path, so the loading overlay
                    // never stays on screen.
                    hideLoading();
                });
            });
            return fun(): Any? {
                // Patch flag 8 with the list of style and value marks only those props as dynamic
                // for diffing. unref reads the current string on each render.
                return createVNode(resolveEasyComponent("x-markdown", GenUniModulesTmxUiComponentsXMarkdownXMarkdownClass), utsMapOf("style" to normalizeStyle(utsMapOf("flex" to "1", "padding" to "0 10px")), "isHtml" to true, "width" to "100%", "value" to unref(str)), null, 8, utsArrayOf(
                    "style",
                    "value"
                ));
            }
            ;
        };
        var inheritAttrs = true;
        var components = utsMapOf<String, CreateVueComponent>();
        var props = normalizePropsOptions(utsMapOf());
        var propsNeedCastKeys = utsArrayOf<String>();
        var emits: Map<String, Any?> = utsMapOf();
        var inject: Map<String, Map<String, Any?>> = utsMapOf();
        /**
         * Built on first access and merges only the global GenApp styles, since the page supplies
         * an empty style list of its own.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            normalizeCssStyles(
        utsArrayOf(),
        utsArrayOf(
            GenApp.styles
            )
        )
        }
    }
}
