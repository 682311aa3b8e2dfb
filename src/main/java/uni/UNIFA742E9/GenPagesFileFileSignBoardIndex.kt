/*
 * Renders a signature-capture page: a sign board fills the page, and a fixed row of three buttons
 * sits over its bottom-right corner. The buttons go back, clear the board, or finish. Finishing
 * checks the board's line count, asks the board for an image file and reads that file as base64.
 * The result is emitted as a PNG data URL on the "sginSrc" event, and the page then navigates
 * back. The constructor registers lifecycle hooks that rebroadcast page events through uni.$emit
 * and record scroll and readiness on xProvitae.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.extapi.`$emit` as uni__emit
import io.dcloud.uniapp.extapi.getFileSystemManager
import io.dcloud.uniapp.extapi.navigateBack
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
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared.normalizeStyle as _nS
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.utsArrayOf as _uA
import io.dcloud.uts.utsMapOf as _uM
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniFileSystemManager.ReadFileOptions
import uts.sdk.modules.DCloudUniFileSystemManager.ReadFileSuccessResult
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesFileFileSignBoardIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        // Every scroll event overwrites xProvitae.scrollTop, so it keeps only the latest offset
        // reported to this page.
        onPageScroll(fun(e: OnPageScrollOptions) {
            xProvitae.scrollTop = e.scrollTop
        }, __ins)
        // Resize, hide, ready and show are each rebroadcast under a fixed event name with an empty
        // function as payload; the onLoad options are ignored.
        onResize(fun(_: OnResizeOptions) {
            uni__emit("onResize", fun() {})
        }, __ins)
        onLoad(fun(_: OnLoadOptions) {}, __ins)
        onPageHide(fun() {
            uni__emit("onHide", fun() {})
        }, __ins)
        onReady(fun() {
            uni__emit("onReady", fun() {})
            // pageReady is set only here, after the "onReady" event has been emitted; no hook on
            // this page sets it back to false.
            xProvitae.pageReady = true
        }, __ins)
        onPageShow(fun() {
            uni__emit("onShow", fun() {})
        }, __ins)
    }

    companion object {
        /**
         * Builds the click handlers once per component instance and returns the render function;
         * the handlers close over instance and fileSystemManager.
         */
        var setup: (__props: GenPagesFileFileSignBoardIndex) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesFileFileSignBoardIndex
            val _cache = __ins.renderCache
            // Same proxy as _ctx, kept so handlers look up $refs when clicked, after render has
            // attached the "signboard" ref.
            val instance = getCurrentInstance()!!.proxy!!
            val fileSystemManager = getFileSystemManager()
            // Reads the file as base64 and resolves it as a PNG data URL
            fun readDataUrl(filePath: String): UTSPromise<String> {
                // Resolves only from the success callback, with the base64 text prefixed; e.g.
                // data "AAAA" resolves to "data:image/png;base64,AAAA" whatever the file's real
                // format.
                return UTSPromise { resolve, reject ->
                    fileSystemManager.readFile(ReadFileOptions(encoding = "base64", filePath = filePath, success = fun(res: ReadFileSuccessResult) {
                        val pre = "data:image/png;base64,"
                        resolve(pre + (res.data as String))
                    }))
                }
            }
            fun back() {
                navigateBack(null)
            }
            fun clearSign() {
                // The cast relies on the render function giving the sign board component the ref
                // name "signboard"; a missing ref or another component type makes the cast throw.
                val signboard = instance.`$refs`["signboard"] as GenUniModulesTmxUiComponentsXSignBoardXSignBoard
                signboard.clear()
            }
            @Suppress("USELESS_CAST")
            fun signComplete(): UTSPromise<Unit> = wrapUTSPromise(suspend w@{
                val signboard = instance.`$refs`["signboard"] as GenUniModulesTmxUiComponentsXSignBoardXSignBoard
                // Fewer than three recorded lines counts as no valid signature: e.g. a count of 2
                // shows the error toast and returns before any image is requested.
                if (signboard.getLineCount() < 3) {
                    showToast(ShowToastOptions("连笔过多或者未签名", "error"))
                    return@w
                }
                // getImage resolves to a keyed result object. Success is signalled by its "error"
                // field equalling the literal compared below, and "src" then holds a file path.
                val result = (instance.`$refs`["signboard"] as GenUniModulesTmxUiComponentsXSignBoardXSignBoard).getImage().await()
                if((result.getString("error") as String) != "成功") {
                    showToast(ShowToastOptions("签名失败", "error"))
                    return@w
                } else {
                    val file = result.getString("src") as String
                    val src = readDataUrl(file).await()
                    // Listeners must subscribe to this exact spelling, "sginSrc", to receive the
                    // data URL before the page is popped.
                    uni__emit("sginSrc", src)
                    navigateBack(null)
                }
            })
            return fun(): Any? {
                val _component_x_sign_board = resolveEasyComponent("x-sign-board",GenUniModulesTmxUiComponentsXSignBoardXSignBoardClass)
                val _component_x_button = resolveEasyComponent("x-button",GenUniModulesTmxUiComponentsXButtonXButtonClass)
                val _component_x_col = resolveEasyComponent("x-col",GenUniModulesTmxUiComponentsXColXColClass)
                val _component_x_row = resolveEasyComponent("x-row",GenUniModulesTmxUiComponentsXRowXRowClass)
                // The root view flexes to fill the page. The board is sized 100% of it, and the
                // button row floats above it through the fixed-position "menu" class.
                return createElementVNode("view", _uM("style" to _nS(_uM("flex" to "1"))), _uA(
                    createVNode(_component_x_sign_board, _uM("backgroundColor" to "red", "ref" to "signboard", "strokeWidth" to 10, "strokeColor" to "#000", "width" to "100%", "height" to "100%"), null, 512),
                    createVNode(_component_x_row, _uM("col" to 4, "class" to "menu"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            createVNode(_component_x_col, _uM("span" to 1), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    createVNode(_component_x_button, _uM("round" to "3", "height" to "40px", "onClick" to ::back), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            "返回"
                                        )
                                    }), "_" to 1))
                                )
                            }), "_" to 1)),
                            createVNode(_component_x_col, _uM("span" to 1, "style" to _nS(_uM("margin" to "0 10rpx"))), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    createVNode(_component_x_button, _uM("round" to "3", "height" to "40px", "onClick" to ::clearSign), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            "清空"
                                        )
                                    }), "_" to 1)
                                    )
                                )
                            }), "_" to 1), 8, _uA(
                                "style"
                            )),
                            createVNode(_component_x_col, _uM("span" to 1), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    createVNode(_component_x_button, _uM("round" to "3", "height" to "40px", "onClick" to ::signComplete), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            "完成"
                                        )
                                    }), "_" to 1)
                                    )
                                )
                            }), "_" to 1))
                        )
                    }), "_" to 1))), 4)
            }
        }
        /**
         * Computed once on first access by merging this page's styles0 with the app-wide
         * GenApp.styles.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            normalizeCssStyles(_uA(styles0), _uA(GenApp.styles))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The menu class pins the button row 10 from the bottom and 20 from the right. Its
                // zIndex of 99 keeps it drawn above the full-size board.
                return _uM("menu" to padStyleMapOf(_uM("position" to "fixed", "zIndex" to 99, "bottom" to 10, "right" to 20)))
            }
        /**
         * The page declares no props, emits, injections or local components. Child components are
         * instead resolved by name inside the render function.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = normalizePropsOptions(_uM())
        var propsNeedCastKeys = _uA<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
