/*
 * Builds a full-screen code-scanning page with an XMlkitScannigU scanner element, a moving scan
 * line, a close icon and two bottom buttons for rescanning and picking an image from the album.
 * The constructor hooks page lifecycle events, re-emits them as "onShow", "onHide", "onReady" and
 * "onResize", and copies the scroll offset and ready state into xProvitae. setup creates a ref to
 * the scanner, a ScanQrCode whose methodMap holds the result handlers, and the closures that the
 * render function binds to the scanner and the buttons. When the page is ready, it waits one tick
 * and then calls againRecognition, which opens the camera and starts the line animation. A scan
 * stops the animation, and a QR click parses the text and hands it to a handler from methodMap.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.extapi.`$emit` as emit
import io.dcloud.uniapp.extapi.getElementById
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageScroll
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.framework.onResize
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.nextTick
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.xMlkitScannigU.XMlkitScannigUComponent
import uts.sdk.modules.xMlkitScannigU.XMlkitScannigUElement

open class GenPagesScanScanCodeIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer) {
        // Keeps the latest scroll offset in the xProvitae object so code outside this page can
        // read it.
        onPageScroll(fun(e){
            xProvitae.scrollTop = e.scrollTop
        }
        , __ins)
        onResize(fun(_){
            emit("onResize", fun(){});
        }
        , __ins)
        onLoad(fun(_){
        }
        , __ins)
        onPageHide(fun(){
            emit("onHide", fun(){});
        }
        , __ins)
        onReady(fun(){
            emit("onReady", fun(){});
            // Sets the ready flag only after the "onReady" event has been emitted.
            xProvitae.pageReady = true;
        }
        , __ins)
        onPageShow(fun(){
            emit("onShow", fun(){});
        }
        , __ins)
    }

    /**
     * Holds the component options and styles that the framework reads for this page class.
     */
    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        var props = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = utsMapOf()
        var setup = fun(__props: GenPagesScanScanCodeIndex): Any? {
            val ctx: ComponentInternalInstance = getCurrentInstance()!!
            val _ctx = ctx.proxy as GenPagesScanScanCodeIndex
            val _cache = ctx.renderCache;
            // The render function's "ref" binding fills this once the scanner is mounted, so it is
            // null before then; every `!!` use below depends on running after mount.
            val xscanU = ref<XMlkitScannigUElement?>(null)
            val code = ScanQrCode()
            // Holds the one running scan-line animation so that rescanning and scan events can
            // stop it; it stays null until againRecognition first runs.
            var animate: xAnimate? = null
            // Moves the scan line from 15% to 75% of the screen, repeating forever
            val createAnimate = fun(): xAnimate {
                // Finds the view with id "animate" in the render tree; the cast throws if that
                // element is not mounted yet.
                val rect = getElementById("animate") as UniElement
                return xAnimate(rect, XANIMATE_OPIONS(duration = 5000, timingFunction = "linear", loop = -1)).attr("top", "15%", "75%", true)
            }
            // Stops any previous animation before making a new one, so repeated rescan taps never
            // leave two animations driving the same line element.
            val againRecognition = fun(){
                animate?.stop()
                xscanU.value!!.openCamera()
                animate = createAnimate()
                animate?.play()
            }
            // Wraps the scanner's suspending chooseImage in a promise so that it can serve
            // directly as a click handler.
            val openPhotoAlbum = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    xscanU.value!!.chooseImage()
                })
            }
            // Bound to the scanner's onScan; it freezes the scan line by stopping the animation
            // but leaves the camera alone.
            val saningEvent = fun(str: Any){
                console.log(str, "aaa")
                animate?.stop()
            }
            // Parses the scanned JSON and dispatches its "data" to the handler registered for "bussiness"
            val onclickQr = fun(str: String): UTSPromise<Unit> {
                // Example: the text {"bussiness":"pay","data":{"id":1}} calls methodMap["pay"]
                // with the object {"id":1}. All errors are only logged, so the returned promise
                // resolves in every case.
                return wrapUTSPromise(suspend w@{
                    try {
                        // Input that is not a JSON object throws here and is caught below.
                        val res = JSON.parseObject(str)!!
                        console.log(res)
                        // If no handler is registered for the "bussiness" value, nothing is
                        // invoked. A missing "bussiness" or "data" field throws from `!!` and is
                        // caught below.
                        await(code.methodMap[res.getString("bussiness")!!]?.invoke(res.getJSON("data")!!))
                    } catch (e: Exception) {
                        console.log(e)
                    }
                    return@w
                })
            }
            val back = fun(){
                uni_navigateBack(null)
            }
            // Waiting for nextTick lets the scanner ref and the #animate element exist before
            // againRecognition dereferences them.
            onReady(fun(){
                wrapUTSPromise(suspend {
                    await(nextTick())
                    againRecognition()
                })
            })
            // The render function; it re-resolves the x-icon and x-sheet components on each render
            // and returns the root view.
            return fun(): Any? {
                val _component_x_icon = resolveEasyComponent("x-icon", GenUniModulesTmxUiComponentsXIconXIconClass)
                val _component_x_sheet = resolveEasyComponent("x-sheet", GenUniModulesTmxUiComponentsXSheetXSheetClass)
                // The root view fills the page with flex 1; the close icon, scan line and button
                // sheet use fixed positions from styles0 and sit over the full-size black scanner.
                return createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("flex" to "1"))), utsArrayOf(
                    createVNode(_component_x_icon, utsMapOf("class" to "icon", "name" to "close-circle-fill", "color" to "#fff", "fontSize" to "22px", "onClick" to back)),
                    createElementVNode(XMlkitScannigUComponent.name, utsMapOf("onClickQr" to onclickQr, "onScan" to saningEvent, "flash" to false, "autoOpenCamera" to false, "cameraWidth" to 1080, "cameraeiHght" to 1080, "style" to normalizeStyle(utsMapOf("width" to "100%", "height" to "100%", "background" to "black")), "ref_key" to "XscanU", "ref" to xscanU), null, 36),
                    createElementVNode("view", utsMapOf("class" to "line", "id" to "animate")),
                    createVNode(_component_x_sheet, utsMapOf("class" to "sheet", "width" to "100%", "margin" to utsArrayOf(
                        "0"
                    ), "color" to "transparent"), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                        // The two round buttons are 70px sheets; the first calls againRecognition
                        // and the second calls openPhotoAlbum.
                        return utsArrayOf(
                            createVNode(_component_x_sheet, utsMapOf("class" to "sheet-item", "round" to utsArrayOf(
                                "300"
                            ), "height" to "70px", "width" to "70px", "padding" to utsArrayOf(
                                "0"
                            ), "onClick" to againRecognition), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return utsArrayOf(
                                    createVNode(_component_x_icon, utsMapOf("name" to "donut-chart-fill", "color" to "#fff", "fontSize" to "22px")),
                                    createElementVNode("text", utsMapOf("class" to "font"), "重新识别")
                                )
                            }
                            ), "_" to 1)),
                            createVNode(_component_x_sheet, utsMapOf("class" to "sheet-item", "round" to utsArrayOf(
                                "300"
                            ), "height" to "70px", "width" to "70px", "padding" to utsArrayOf(
                                "0"
                            ), "onClick" to openPhotoAlbum), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return utsArrayOf(
                                    createVNode(_component_x_icon, utsMapOf("name" to "image-add-fill", "color" to "#fff", "fontSize" to "22px")),
                                    createElementVNode("text", utsMapOf("class" to "font"), "相册选取")
                                )
                            }
                            ), "_" to 1))
                        )
                    }
                    ), "_" to 1))
                ), 4)
            }
        }
        /**
         * Merges this page's styles with GenApp.styles on first access and reuses the result
         * afterwards.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            normalizeCssStyles(utsArrayOf(styles0), utsArrayOf(GenApp.styles))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Keys such as ".sheet " and ".sheet .sheet-item>" scope a class to its ancestors:
                // sheet-item styles apply only inside .sheet, and font applies only to direct
                // children of a sheet-item. The line starts at top 15%, matching the animation's
                // start value.
                return utsMapOf("sheet" to padStyleMapOf(utsMapOf("position" to "fixed", "bottom" to 0, "flexDirection" to "row", "justifyContent" to "space-between")), "sheet-item" to utsMapOf(".sheet " to utsMapOf("!backgroundColor" to "rgba(128,128,128,0.5)", "alignItems" to "center", "justifyContent" to "center")), "font" to utsMapOf(".sheet .sheet-item>" to utsMapOf("fontSize" to 12, "marginTop" to 2)), "icon" to padStyleMapOf(utsMapOf("position" to "fixed", "top" to "6%", "left" to "5%")), "picture" to padStyleMapOf(utsMapOf("position" to "fixed", "bottom" to "6%", "left" to "50%", "transform" to "translateX(-50%)")), "line" to padStyleMapOf(utsMapOf("position" to "fixed", "width" to "90%", "height" to 1, "left" to "50%", "top" to "15%", "transform" to "translateX(-50%)", "backgroundColor" to "#0579ff")))
            }
    }
}
