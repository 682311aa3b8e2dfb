/*
 * Builds a page where the user binds or changes the account email by entering an address and an
 * emailed verification code. setup keeps the form values in parame and the code button's label,
 * disabled flag and timer handle in acquireCodeBtnData. Its render function binds both to x-form,
 * x-input and x-button nodes. acquireCode checks only the email field, locks the button and starts
 * keepTime, whose first callback requests the code and saves the returned uuid into parame. submit
 * checks the form, sends parame to bindEmailRequest, reloads user info and shows a toast, with
 * loading driving the button spinner meanwhile.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.extapi.`$emit`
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
import io.dcloud.uniapp.vue.reactive
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.clearInterval
import io.dcloud.uts.console
import io.dcloud.uts.toString
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page subclass whose instance hooks are registered in the constructor, while the component
 * definition (setup, styles, option maps) lives in the companion object.
 */
open class GenPagesSafeAlterEmailIndex : Page {
    /**
     * Each hook is registered against __ins, so the callbacks belong to this page instance's
     * lifecycle.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer){
        // Copies every scroll offset into xProvitae.scrollTop.
        onPageScroll(fun(event: OnPageScrollOptions){
            xProvitae.scrollTop = event.scrollTop;
        }, __ins);
        // Resize, hide, ready and show are each re-emitted as a named event with an empty
        // callback.
        onResize(fun(options: OnResizeOptions){
            `$emit`("onResize", fun(){});
        }, __ins);
        onLoad(fun(options: OnLoadOptions){
        }, __ins);
        onPageHide(fun(){
            `$emit`("onHide", fun(){});
        }, __ins);
        // pageReady on xProvitae is set only after the onReady event has been emitted.
        onReady(fun(){
            `$emit`("onReady", fun(){});
            xProvitae.pageReady = true;
        }, __ins);
        onPageShow(fun(){
            `$emit`("onShow", fun(){});
        }, __ins);
    }
    companion object {
        /**
         * Runs once per page instance to create reactive state and handlers, then returns the
         * render function that is re-run whenever that state changes.
         */
        var setup = fun(__props: GenPagesSafeAlterEmailIndex): Any {
            @Suppress("UNCHECKED_CAST")
            var __ins = getCurrentInstance()!!;
            var __renderCache = __ins.renderCache;
            var __ctx = __ins.proxy as GenPagesSafeAlterEmailIndex;
            // proxy is used by both handlers to reach the form through $refs["form"], which is the
            // ref name the render function gives x-form.
            var proxy = getCurrentInstance()!!.proxy!!
            // stop is null while no countdown runs and otherwise holds the value returned by
            // keepTime, which the catch below passes to clearInterval.
            var acquireCodeBtnData = reactive<FallTimeBtnDataInterface>(FallTimeBtnDataInterface(text = "获取验证码", disabled = false, stop = null))
            // Starts with three empty strings; email and code are filled by the inputs, and uuid
            // is filled from the code request's response.
            var parame = reactive<ParameInterface1>(ParameInterface1("", "", ""))
            // Bound to the submit button's loading prop; true only while submit awaits its
            // requests.
            var loading = ref(false)
            // Returns a promise; when the email field fails validation it resolves without locking
            // the button or calling keepTime.
            var acquireCode = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    var form = proxy.`$refs`["form"] as GenUniModulesTmxUiComponentsXFormXForm
                    // Only the email field is named here, so a code can be requested before the
                    // code field is filled.
                    var valid: FORM_SUBMIT_RESULT = form.valid(utsArrayOf("email"));
                    if (!valid.valid) {
                        return@w
                    }
                    //验证码请求
                    acquireCodeBtnData.disabled = true
                    // keepTime receives 1000, 30 and three callbacks. The first sends the request,
                    // the second receives a number for the label, and the third restores the
                    // button.
                    acquireCodeBtnData.stop = keepTime(1000, 30, fun(): UTSPromise<Unit> {
                        return wrapUTSPromise(suspend {
                            try {
                                // The request body carries only the current email; the response is
                                // cast to UTSJSONObject and must contain a string uuid.
                                var result: UTSJSONObject = await(acquireEmailCodeRequest(object : UTSJSONObject() {
                                    var email = parame.email
                                })) as UTSJSONObject;
                                // The uuid is stored in parame, which is the object later passed
                                // to bindEmailRequest, so the bind call carries the uuid of the
                                // most recent code request.
                                parame.uuid = result.get("uuid") as String
                                // Sets the first countdown label directly after a successful
                                // request; later labels come from the tick callback.
                                acquireCodeBtnData.text = "29S后获取验证码"
                            }
                            catch (err: UTSError) {
                                // On a failed request the interval is cleared and the button is
                                // reset at once, instead of waiting for the end callback.
                                clearInterval(acquireCodeBtnData.stop as Number);
                                acquireCodeBtnData.text = "获取验证码"
                                acquireCodeBtnData.disabled = false
                            }
                        }
                        )
                    }
                    , fun(data: Number){
                        // Formats the number in base 10, so a tick value of 12 shows "12S后获取验证码".
                        acquireCodeBtnData.text = data.toString(10) + "S后获取验证码"
                    }
                    , fun(){
                        // End callback: restores the label, re-enables the button and drops the
                        // handle, so the next click can start a new countdown.
                        acquireCodeBtnData.text = "获取验证码"
                        acquireCodeBtnData.disabled = false
                        acquireCodeBtnData.stop = null
                    })
                }
                )
            }
            // Validates, then runs bind and user-info refresh in sequence; a failure in either is
            // logged, and no toast is shown.
            var submit = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    var form = proxy.`$refs`["form"] as GenUniModulesTmxUiComponentsXFormXForm
                    // An empty field list is passed here, unlike acquireCode, which names email;
                    // when the result is invalid, loading is never set.
                    var valid: FORM_SUBMIT_RESULT = form.valid(utsArrayOf());
                    if (!valid.valid) {
                        return@w
                    }
                    // Set before the first await so the button shows loading for the whole bind
                    // plus refresh.
                    loading.value = true
                    try {
                        await(bindEmailRequest(parame))
                        // Runs only after the bind request resolves, so the refreshed user info
                        // reflects the new email.
                        await(userLoginAction.userInfo())
                        showToast(ShowToastOptions(title = "绑定成功"))
                    }
                    catch (err: UTSError) {
                        // Errors are only logged; the user gets no toast on failure.
                        console.log(err, "绑定错误")
                    }
                    finally{
                        // Runs on success and on failure, so the button never stays in the loading
                        // state after either path.
                        loading.value = false
                    }
                }
                )
            }
            // Resolves the tmx-ui components on every render, then builds a scroll-view holding
            // the header sheet and the form.
            return fun(): Any? {
                var _component_x_text = resolveEasyComponent("x-text", GenUniModulesTmxUiComponentsXTextXTextClass)
                var _component_x_sheet = resolveEasyComponent("x-sheet", GenUniModulesTmxUiComponentsXSheetXSheetClass)
                var _component_x_input = resolveEasyComponent("x-input", GenUniModulesTmxUiComponentsXInputXInputClass)
                var _component_x_form_item = resolveEasyComponent("x-form-item", GenUniModulesTmxUiComponentsXFormItemXFormItemClass)
                var _component_x_button = resolveEasyComponent("x-button", GenUniModulesTmxUiComponentsXButtonXButtonClass)
                var _component_x_form = resolveEasyComponent("x-form", GenUniModulesTmxUiComponentsXFormXFormClass)
                return createElementVNode("scroll-view", utsMapOf("class" to "scroll-view"), utsArrayOf(
                    createVNode(_component_x_sheet, utsMapOf("class" to "top", "width" to "96%", "color" to "transparent", "padding" to utsArrayOf(
                        "10px",
                        "0",
                        "10px",
                        "0"
                    ), "margin" to utsArrayOf(
                        "0",
                        "20px",
                        "0",
                        "0px"
                    ), "round" to utsArrayOf(
                        "0"
                    )), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return utsArrayOf(
                            createElementVNode("view", utsMapOf("class" to "top_left"), utsArrayOf(
                                createVNode(_component_x_text, utsMapOf("lineHeight" to "1.2", "fontSize" to "17px", "_style" to "font-weight: bold;", "label" to "绑定邮箱")),
                                createVNode(_component_x_text, utsMapOf("lineHeight" to "1.3", "fontSize" to "12px", "_style" to "margin-top:5px;", "color" to "#99A6C4", "label" to "绑定或更换邮箱,绑定的邮箱可用户找回密码和登录账号"))
                            )),
                            createElementVNode("image", utsMapOf("class" to "image", "mode" to "scaleToFill", "src" to "/static/img/email.png"))
                        )
                    }
                    ), "_" to 1)),
                    createVNode(_component_x_form, utsMapOf("class" to "form", "ref" to "form", "labelDirection" to "vertical", "modelValue" to unref(parame)), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                        // Each x-form-item takes its rule from rules5 by field name, email and
                        // code, matching the keys the inputs write into parame.
                        return utsArrayOf(
                            createVNode(_component_x_form_item, utsMapOf("label" to "请输入邮箱", "showBottomBorder" to false, "required" to true, "cellPadding" to utsArrayOf(
                                "0",
                                "0"
                            ), "labelPadding" to utsArrayOf(
                                "0",
                                "5"
                            ), "rule" to unref<Rules5>(rules5).email, "inputmode" to "email", "field" to "email"), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                                // The trailing 8 and name list mark modelValue and its update
                                // handler as dynamic props that the renderer re-checks on update.
                                return utsArrayOf(
                                    createVNode(_component_x_input, utsMapOf("round" to "5", "modelValue" to unref(parame).email, "onUpdate:modelValue" to fun(`$event`: String){
                                        // Writes typed text back into parame, the same object
                                        // acquireCode and submit read, so no separate sync step is
                                        // needed.
                                        unref(parame).email = `$event`
                                    }
                                    , "placeholder" to "请输入邮箱"), null, 8, utsArrayOf(
                                        "modelValue",
                                        "onUpdate:modelValue"
                                    ))
                                )
                            }
                            ), "_" to 1), 8, utsArrayOf(
                                "rule"
                            )),
                            createVNode(_component_x_form_item, utsMapOf("label" to "请输入验证码", "showBottomBorder" to false, "required" to true, "cellPadding" to utsArrayOf(
                                "0",
                                "0"
                            ), "labelPadding" to utsArrayOf(
                                "10",
                                "5"
                            ), "rule" to unref<Rules5>(rules5).code, "inputmode" to "tel", "field" to "code"), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return utsArrayOf(
                                    createVNode(_component_x_input, utsMapOf("round" to "5", "modelValue" to unref(parame).code, "onUpdate:modelValue" to fun(`$event`: String){
                                        // Same write-back for the code field; the code value
                                        // reaches the server only through parame in submit.
                                        unref(parame).code = `$event`
                                    }
                                    , "placeholder" to "请输入验证码"), utsMapOf("inputRight" to withSlotCtx(fun(): UTSArray<Any> {
                                        // The code button's disabled prop follows
                                        // acquireCodeBtnData.disabled, which is what stops a
                                        // second click from starting another keepTime while one is
                                        // running.
                                        return utsArrayOf(
                                            createVNode(_component_x_button, utsMapOf("onClick" to acquireCode, "size" to "small", "round" to "5px", "fontSize" to "12px", "width" to "100", "style" to normalizeStyle(utsMapOf("margin-right" to "5px")), "disabled" to unref(acquireCodeBtnData).disabled), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                // The button label is the reactive text, so
                                                // countdown updates re-render it without further
                                                // calls.
                                                return utsArrayOf(
                                                    toDisplayString(unref(acquireCodeBtnData).text)
                                                )
                                            }
                                            ), "_" to 1), 8, utsArrayOf(
                                                "style",
                                                "disabled"
                                            ))
                                        )
                                    }
                                    ), "_" to 1), 8, utsArrayOf(
                                        "modelValue",
                                        "onUpdate:modelValue"
                                    ))
                                )
                            }
                            ), "_" to 1), 8, utsArrayOf(
                                "rule"
                            )),
                            createVNode(_component_x_button, utsMapOf("onClick" to submit, "width" to "100%", "style" to normalizeStyle(utsMapOf("margin-top" to "30px")), "round" to "5", "loading" to unref(loading)), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                                // The bind button has a fixed label; its click calls submit, and
                                // its loading prop follows the loading ref.
                                return utsArrayOf(
                                    "绑定"
                                )
                            }
                            ), "_" to 1), 8, utsArrayOf(
                                "style",
                                "loading"
                            ))
                        )
                    }
                    ), "_" to 1), 8, utsArrayOf(
                        "modelValue"
                    ))
                ))
            }
        }
        ;
        /**
         * Computed once, on first access, by merging this page's styles0 with the app-wide
         * GenApp.styles through normalizeCssStyles.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            normalizeCssStyles(utsArrayOf(
                styles0
            ), utsArrayOf(
                GenApp.styles
            ))
        }
        /**
         * A getter that builds a new map on each access. Keys are class names mapped to
         * selector-scoped declarations; scroll-view uses padStyleMapOf.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return utsMapOf("scroll-view" to padStyleMapOf(utsMapOf("alignItems" to "center", "flex" to 1)), "top" to utsMapOf(".scroll-view " to utsMapOf("flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center")), "image" to utsMapOf(".scroll-view .top>" to utsMapOf("width" to "200rpx", "height" to "180rpx")), "top_left" to utsMapOf(".scroll-view .top>" to utsMapOf("width" to "50%")), "form" to utsMapOf(".scroll-view " to utsMapOf("width" to "96%", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "paddingTop" to 10, "paddingRight" to 10, "paddingBottom" to 10, "paddingLeft" to 10)))
            }
        /**
         * The page declares no props, emits, injections or locally registered components, so these
         * option maps stay empty.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        var props = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf()
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}
