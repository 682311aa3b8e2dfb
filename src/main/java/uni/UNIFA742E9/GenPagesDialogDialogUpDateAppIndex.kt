/*
 * Shows a dialog page that announces a new app version, lists its change log, and lets the user
 * download and install an Android package or dismiss the dialog. The constructor registers page
 * lifecycle hooks that rebroadcast show, hide, ready and resize as global events and copy scroll
 * position and readiness into xProvitae. The companion setup gets the UpDataApp object, keeps
 * download progress in a reactive object and a started flag in a ref, and returns a render
 * function whose button label is computed from both. Styles merge this page's rules with
 * GenApp.styles once, on first access.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.extapi.`$emit` as uni__emit
import io.dcloud.uniapp.extapi.closeDialogPage as uni_closeDialogPage
import io.dcloud.uniapp.extapi.exit as uni_exit
import io.dcloud.uniapp.extapi.installApk as uni_installApk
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
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.reactive
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared.normalizeStyle as _nsa
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.parseFloat
import io.dcloud.uts.toFixed
import io.dcloud.uts.toString
import io.dcloud.uts.utsArrayOf as _uA
import io.dcloud.uts.utsMapOf as _uM
import uts.sdk.modules.DCloudUniInstallApk.InstallApkOptions
import uts.sdk.modules.DCloudUniNetwork.DownloadFileSuccess
import uts.sdk.modules.DCloudUniNetwork.OnProgressDownloadResult

open class GenPagesDialogDialogUpDateAppIndex : Page {
    /**
     * Every hook is registered against __ins, so it fires only for this page instance's lifecycle,
     * not for other pages.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onPageScroll(fun(e: OnPageScrollOptions) {
            // The latest scroll offset overwrites the previous one on every scroll event, so
            // xProvitae.scrollTop always holds the current position rather than a history.
            xProvitae.scrollTop = e.scrollTop
        }
        , __ins)
        onResize(fun(_: OnResizeOptions) {
            // Each lifecycle hook emits a global event with an empty callback, so any listener
            // elsewhere can react without this page knowing who listens.
            uni__emit("onResize", fun(){})
        }
        , __ins)
        onLoad(fun(_: OnLoadOptions) {
        }
        , __ins)
        onPageHide(fun(){
            uni__emit("onHide", fun(){})
        }
        , __ins)
        onReady(fun(){
            uni__emit("onReady", fun(){})
            // pageReady is set to true only in this hook, and this file never resets it to false.
            xProvitae.pageReady = true
        }
        , __ins)
        onPageShow(fun(){
            uni__emit("onShow", fun(){})
        }
        , __ins)
    }
    companion object {
        /**
         * Runs once per page instance; getCurrentInstance()!! throws if setup is invoked outside
         * component setup, where no current instance exists.
         */
        var setup: (__props: GenPagesDialogDialogUpDateAppIndex) -> Any? = fun(__props: GenPagesDialogDialogUpDateAppIndex): Any? {
            val currentInstance: ComponentInternalInstance = getCurrentInstance()!!
            val _instance = currentInstance.proxy as GenPagesDialogDialogUpDateAppIndex
            val _cache = currentInstance.renderCache
            // The returned object supplies everything the template and handlers use:
            // serviceVersion, the content list, the isForce flag and AndroidDownload.
            val upDateApp = UpDataApp.createSingle()
            // Progress starts at 0 so the label reads 0 % until the first progress callback
            // arrives; only the progress field is read in this file.
            val upPlanData = reactive<upPlanDataInterface>(upPlanDataInterface(0, 0, 0))
            val upDateState = ref(false)
            val startAndroidUpdate = fun(){
                // Flipping the flag before the download starts switches the button label to the
                // progress text immediately, even before any progress is reported.
                upDateState.value = true
                upDateApp.AndroidDownload(fun(data: DownloadFileSuccess){
                    // On success the downloaded file's temporary path is handed straight to the
                    // installer, so installation needs no further user step in this page.
                    uni_installApk(InstallApkOptions(filePath = data.tempFilePath))
                }
                ).onProgressUpdate(fun(data: OnProgressDownloadResult){
                    // Progress is rounded to two decimals and turned back into a number, for
                    // example 37.456 becomes the string "37.46" and then 37.46, so the label never
                    // shows long fractions.
                    upPlanData.progress = parseFloat(data.progress.toFixed(2))
                }
                )
            }
            // Reads both upDateState and upPlanData.progress, so the label recomputes whenever
            // either changes; with progress 37.46 it yields the prefix text, then "37.46 %".
            val upDateText = computed<String>(fun(): String {
                if (upDateState.value) {
                    return "正在更新:" + upPlanData.progress.toString(10) + " %"
                } else {
                    return "立即更新"
                }
            }
            )
            // The dialog closes first, and the app exits only when isForce is true, so a forced
            // update cannot be skipped by dismissing the dialog.
            val close = fun(){
                uni_closeDialogPage(null)
                if (upDateApp.isForce) {
                    uni_exit(null)
                }
            }
            return fun(): Any? {
                val _component_x_button = resolveEasyComponent("x-button", GenUniModulesTmxUiComponentsXButtonXButtonClass)
                val _component_x_icon = resolveEasyComponent("x-icon", GenUniModulesTmxUiComponentsXIconXIconClass)
                // The trailing 4 is the Vue style patch flag, marking the inline flex style as the
                // part of this node to diff on re-render.
                return createElementVNode("view", _uM("class" to "scroll-view", "style" to _nsa(_uM("flex" to "1"))), _uA(
                    createElementVNode("view", _uM("class" to "update"), _uA(
                        createElementVNode("image", _uM("class" to "image", "mode" to "aspectFill", "src" to "/static/img/update.png")),
                        createElementVNode("text", _uM("class" to "update-version"), "发现新版本 V " + toDisplayString(unref(upDateApp).serviceVersion), 1),
                        createElementVNode("scroll-view", _uM("class" to "update-scroll"), _uA(
                            createElementVNode(Fragment, null, RenderHelpers.renderList(unref(upDateApp).content, fun(item, index, __index, _cached): VNode {
                                // Log items are keyed by their index, so reordering content reuses
                                // nodes by position rather than by item identity.
                                return createElementVNode("view", _uM("class" to "scroll-item", "key" to index), _uA(
                                    createElementVNode("view", _uM("class" to "item-dot")),
                                    createElementVNode("text", _uM("class" to "item-log"), toDisplayString(item), 1)
                                ))
                            }
                            ), 128)
                        )),
                        createVNode(_component_x_button, _uM("onClick" to startAndroidUpdate, "class" to "update-btn", "width" to "75%", "round" to "5"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            // The slot returns the computed label text, so the button re-renders
                            // whenever upDateText changes.
                            return _uA(
                                toDisplayString(unref(upDateText))
                            )
                        }
                        ), "_" to 1)),
                        createElementVNode("text", _uM("class" to "update-tips"), "建议在WIFI环境下升级"),
                        createElementVNode("view", _uM("class" to "icon", "onClick" to close), _uA(
                            createVNode(_component_x_icon, _uM("name" to "xrp-fill"))
                        ))
                    ))
                ), 4)
            }
        }
        /**
         * Computed lazily on first access and cached afterwards; page rules come first in the list
         * passed to normalizeCssStyles, followed by the app-wide styles.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            normalizeCssStyles(_uA(styles0), _uA(GenApp.styles))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Keys such as ".update " nest a rule under an ancestor selector, so image,
                // update-version and the other classes are styled only inside the update
                // container.
                return _uM("scroll-view" to padStyleMapOf(_uM("justifyContent" to "center", "alignItems" to "center", "backgroundColor" to "rgba(0,0,0,0.5)")), "update" to padStyleMapOf(_uM("width" to "75%", "height" to "50%", "backgroundColor" to "#F2F6FD", "borderTopLeftRadius" to 5, "borderTopRightRadius" to 5, "borderBottomRightRadius" to 5, "borderBottomLeftRadius" to 5, "paddingTop" to "0rpx", "paddingRight" to "0rpx", "paddingBottom" to "0rpx", "paddingLeft" to "0rpx", "alignItems" to "center")), "image" to _uM(".update " to _uM("width" to "100%", "height" to "40%", "marginBottom" to "20rpx")), "update-version" to _uM(".update " to _uM("marginBottom" to "20rpx", "fontWeight" to "bold", "fontSize" to "38rpx", "fontFamily" to "blackBodyFont")), "update-scroll" to _uM(".update " to _uM("width" to "75%", "flex" to 1)), "update-btn" to _uM(".update " to _uM("marginBottom" to "30rpx")), "update-tips" to _uM(".update " to _uM("fontSize" to "24rpx", "color" to "#878787", "marginBottom" to "30rpx")), "icon" to _uM(".update " to _uM("position" to "fixed", "left" to "50%", "top" to "77%", "transform" to "translateX(-50%)", "backgroundColor" to "#ffffff", "paddingTop" to "20rpx", "paddingRight" to "20rpx", "paddingBottom" to "20rpx", "paddingLeft" to "20rpx", "borderTopLeftRadius" to "60rpx", "borderTopRightRadius" to "60rpx", "borderBottomRightRadius" to "60rpx", "borderBottomLeftRadius" to "60rpx")), "scroll-item" to padStyleMapOf(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "marginBottom" to "30rpx")), "item-dot" to _uM(".scroll-item " to _uM("width" to 6, "height" to 6, "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "backgroundColor" to "#000000", "marginRight" to "20rpx")), "item-log" to _uM(".scroll-item " to _uM("fontSize" to "28rpx")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        /**
         * No props, emits, injections or local components are declared, so every option passed to
         * the page is left as plain attributes.
         */
        var props = normalizePropsOptions(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
