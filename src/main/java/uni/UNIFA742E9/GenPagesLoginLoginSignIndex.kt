/*
 * Builds the phone-number registration page. The constructor wires page lifecycle hooks to global
 * event emits and to the shared xProvitae scroll and ready state. The companion setup creates the
 * reactive form model, the send-code button state and the register loading flag, then returns the
 * render function. Both actions find the x-form through the "form" ref that the render function
 * sets, validate through it, and call acquireCodeRequest or signInAccountRequest. The code request
 * stores a uuid in userSignParam, which the registration request later sends together with
 * username, password and code. The countdown handle in acquireCodeBtnData.stop is cleared on a
 * failed code request or on unload.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.extapi.`$emit` as uni__emit
import io.dcloud.uniapp.extapi.showToast as uni_showToast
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
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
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
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await
import io.dcloud.uts.clearInterval
import io.dcloud.uts.console
import io.dcloud.uts.toString
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page subclass that registers its lifecycle hooks in the constructor; the state, actions,
 * template and styles are all built in the companion object.
 */
open class GenPagesLoginLoginSignIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String): super(__ins, __renderer) {
        // Copies each scroll offset into xProvitae.scrollTop, which is shared state kept outside
        // this page.
        onPageScroll(fun(e: OnPageScrollOptions) {
            xProvitae.scrollTop = e.scrollTop
        }
        , __ins)
        onResize(fun(_: OnResizeOptions) {
            // Rebroadcasts the resize as a global onResize event with an empty callback; the hide,
            // ready and show hooks below follow the same pattern.
            uni__emit("onResize", fun() {})
        }
        , __ins)
        // The load options are ignored, so this page reads no query parameters.
        onLoad(fun(_: OnLoadOptions) {
        }
        , __ins)
        onPageHide(fun() {
            uni__emit("onHide", fun() {})
        }
        , __ins)
        onReady(fun() {
            uni__emit("onReady", fun() {})
            // Marks the shared xProvitae state as ready after the onReady emit; nothing on this
            // page sets it back to false.
            xProvitae.pageReady = true
        }
        , __ins)
        onPageShow(fun() {
            uni__emit("onShow", fun() {})
        }
        , __ins)
    }
    companion object {
        /**
         * Runs once per page instance. It creates the reactive state and the two button actions,
         * registers the unload cleanup, and returns the render function that binds all of them
         * into the template.
         */
        var setup: (__props: GenPagesLoginLoginSignIndex) -> Any? = fun(__props): Any? {
            val instance = getCurrentInstance()!!
            val instanceProxy = instance.proxy!!
            val `__ins` = instanceProxy as GenPagesLoginLoginSignIndex
            val _cache = instance.renderCache
            val actionInstance = getCurrentInstance()!!
            // proxy is the component proxy through which both actions reach $refs at call time.
            val proxy = actionInstance.proxy!!
            // 定义用户注册参数
            val userSignParam = reactive(UserSignParamInterface("", "", "", ""))
            // 发送短信的按钮信息
            val acquireCodeBtnData = reactive(FallTimeBtnDataInterface("获取验证码", false, null))
            // 注册按钮loading
            val registerBtn = ref(false)
            // 获取验证码
            val acquireCode = fun() = wrapUTSPromise {
                // Looked up on each tap rather than in setup, because the ref only exists once the
                // render function has mounted the x-form.
                val form = proxy.`$refs`["form"] as GenUniModulesTmxUiComponentsXFormXForm
                // Validates only the username field, so a code can be requested before the
                // password and code fields are filled.
                val userInfo = form.valid(utsArrayOf("username"))
                if (!userInfo.valid) {
                    // If the phone number fails its rule, nothing changes and no request is sent.
                    return@wrapUTSPromise
                }
                // Disabling the button first keeps repeated taps from starting a second countdown
                // while one is running.
                acquireCodeBtnData.disabled = true
                acquireCodeBtnData.text = "29S后获取"
                // keepTime receives 1000, 30 and three callbacks: the first sends the request, the
                // second receives a number for the label, and the third restores the idle button.
                // Its return value is kept in stop and is later passed to clearInterval, so it is
                // treated as an interval handle.
                acquireCodeBtnData.stop = keepTime(1000, 30, fun() = wrapUTSPromise {
                    try {
                        // Sends the phone number. The response is read as a JSON object whose uuid
                        // string is stored in userSignParam, and submitSign later posts it with
                        // the rest of that object.
                        val res = acquireCodeRequest(userSignParam.username).await() as UTSJSONObject
                        val data = res.get("uuid") as String
                        userSignParam.uuid = data
                    }
                     catch (e: UTSError) {
                        // On a failed request, the countdown stops and the button resets at once,
                        // so the user can retry without waiting out the timer.
                        clearInterval(acquireCodeBtnData.stop as Number)
                        acquireCodeBtnData.text = "获取验证码"
                        acquireCodeBtnData.disabled = false
                        console.error(e, "获取验证码错误")
                    }
                }
                , fun(data: Number) {
                    // Example: a tick value of 12 gives the label "12S后获取验证码"; toString(10) writes
                    // the number in base ten.
                    acquireCodeBtnData.text = data.toString(10) + "S后获取验证码"
                }
                , fun() {
                    // When the countdown ends, the idle label and enabled button come back, and
                    // stop becomes null so that onUnload skips clearInterval.
                    acquireCodeBtnData.text = "获取验证码"
                    acquireCodeBtnData.disabled = false
                    acquireCodeBtnData.stop = null
                }
                )
            }
            // 提交注册
            val submitSign = fun() = wrapUTSPromise {
                val form = proxy.`$refs`["form"] as GenUniModulesTmxUiComponentsXFormXForm
                // Passes an empty field list, unlike the username-only check in acquireCode; the
                // result's valid flag decides whether the request is sent.
                val userInfo = form.valid(UTSArray<String>())
                if (!userInfo.valid) {
                    return@wrapUTSPromise
                }
                // Turns on the register button's loading state through its loading prop in the
                // template.
                registerBtn.value = true
                try {
                    // Sends the whole reactive userSignParam, including the uuid from acquireCode.
                    // On success, a three-second toast appears and the page stays open.
                    val res = signInAccountRequest(userSignParam).await() as UTSJSONObject
                    uni_showToast(ShowToastOptions(title = "注册成功", icon = "success", duration = 3000))
                }
                 catch (e: UTSError) {
                    // Failures are only logged to the console.
                    console.error(e, "注册错误")
                }
                 finally {
                    // Runs after success or failure alike, so the register button always leaves
                    // its loading state.
                    registerBtn.value = false
                }
            }
            // Stops a countdown that is still running when the page closes, so its callbacks stop
            // touching this page's state.
            onUnload(fun() {
                if (acquireCodeBtnData.stop != null) {
                    clearInterval(acquireCodeBtnData.stop as Number)
                    acquireCodeBtnData.stop = null
                }
            }
            )
            // The render function runs again whenever the reactive values it reads change. It lays
            // out a divider, then a scroll view holding the title and the form.
            return fun(): Any? {
                // Resolves the tmx-ui input, form item, button and form components by tag, with
                // their component classes as the target.
                val _component_x_input = resolveEasyComponent("x-input", GenUniModulesTmxUiComponentsXInputXInputClass)
                val _component_x_form_item = resolveEasyComponent("x-form-item", GenUniModulesTmxUiComponentsXFormItemXFormItemClass)
                val _component_x_button = resolveEasyComponent("x-button", GenUniModulesTmxUiComponentsXButtonXButtonClass)
                val _component_x_form = resolveEasyComponent("x-form", GenUniModulesTmxUiComponentsXFormXFormClass)
                // Vue patch flags are used here: 64 marks a stable fragment, 4 a node whose only
                // dynamic part is its style, and 8 a node whose changing props are listed after
                // it, such as rule, disabled or loading.
                return createElementVNode(Fragment, null, utsArrayOf(
                    createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("height" to "1px", "width" to "100%", "background-color" to "#F4F4F4"))), null, 4),
                    createElementVNode("scroll-view", utsMapOf("class" to "scroll-view"), utsArrayOf(
                        createElementVNode("text", utsMapOf("class" to "title"), "使用手机号注册"),
                        createVNode(_component_x_form, utsMapOf("class" to "form", "ref" to "form", "labelWidth" to "0", "modelValue" to unref(userSignParam)), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                            // Three form items follow, each bound to one field name and to the
                            // matching rules1 entry, with 1px divider views between them.
                            return utsArrayOf(
                                createVNode(_component_x_form_item, utsMapOf("cellPadding" to utsArrayOf(
                                    "20",
                                    "0",
                                    "0",
                                    "0"
                                ), "rule" to unref(rules1).username, "showBottomBorder" to false, "required" to true, "field" to "username"), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    // Each form item's default slot holds one x-input; the "_" to
                                    // 1 entry marks the slot as stable.
                                    return utsArrayOf(
                                        createVNode(_component_x_input, utsMapOf("modelValue" to unref(userSignParam).username, "onUpdate:modelValue" to fun(`$event`: String){
                                            // Writes typed text back into the reactive model,
                                            // which the x-form also receives as its modelValue.
                                            unref(userSignParam).username = `$event`
                                        }
                                        , "height" to "40px", "darkFontColor" to "#000", "fontColor" to "#000", "color" to "#fff", "darkBgColor" to "#fff", "placeholder" to "请输入手机号"), null, 8, utsArrayOf(
                                            "modelValue",
                                            "onUpdate:modelValue"
                                        ))
                                    )
                                }
                                ), "_" to 1), 8, utsArrayOf(
                                    "rule"
                                )),
                                createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("height" to "1px", "width" to "100%", "background-color" to "#EDEDED"))), null, 4),
                                createVNode(_component_x_form_item, utsMapOf("cellPadding" to utsArrayOf(
                                    "20",
                                    "0",
                                    "0",
                                    "0"
                                ), "rule" to unref(rules1).password, "showBottomBorder" to false, "required" to true, "field" to "password"), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    // Same binding as the phone input, but with password set to
                                    // true so the typed text is hidden.
                                    return utsArrayOf(
                                        createVNode(_component_x_input, utsMapOf("password" to true, "modelValue" to unref(userSignParam).password, "onUpdate:modelValue" to fun(`$event`: String){
                                            unref(userSignParam).password = `$event`
                                        }
                                        , "height" to "40px", "darkFontColor" to "#000", "fontColor" to "#000", "color" to "#fff", "darkBgColor" to "#fff", "placeholder" to "请输入密码"), null, 8, utsArrayOf(
                                            "modelValue",
                                            "onUpdate:modelValue"
                                        ))
                                    )
                                }
                                ), "_" to 1), 8, utsArrayOf(
                                    "rule"
                                )),
                                createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("height" to "1px", "width" to "100%", "background-color" to "#EDEDED"))), null, 4),
                                createVNode(_component_x_form_item, utsMapOf("cellPadding" to utsArrayOf(
                                    "20",
                                    "0",
                                    "0",
                                    "0"
                                ), "rule" to unref(rules1).code, "showBottomBorder" to false, "required" to true, "field" to "code"), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return utsArrayOf(
                                        createVNode(_component_x_input, utsMapOf("modelValue" to unref(userSignParam).code, "onUpdate:modelValue" to fun(`$event`: String){
                                            unref(userSignParam).code = `$event`
                                        }
                                        , "height" to "40px", "darkFontColor" to "#000", "fontColor" to "#000", "color" to "#fff", "darkBgColor" to "#fff", "placeholder" to "请输入验证码"), utsMapOf("right" to withSlotCtx(fun(): UTSArray<Any> {
                                            // The send-code button sits in the code input's right
                                            // slot. Its disabled prop and label come from
                                            // acquireCodeBtnData, so the countdown callbacks
                                            // redraw it.
                                            return utsArrayOf(
                                                createVNode(_component_x_button, utsMapOf("onClick" to acquireCode, "round" to "5px", "fontSize" to "12px", "height" to "35px", "style" to normalizeStyle(utsMapOf("margin-bottom" to "5px")), "color" to "success", "disabled" to unref(acquireCodeBtnData).disabled), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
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
                                createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("height" to "1px", "width" to "100%", "background-color" to "#EDEDED"))), null, 4),
                                createVNode(_component_x_button, utsMapOf("width" to "100%", "class" to "btn", "onClick" to submitSign, "loading" to unref(registerBtn)), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    // The submit button runs submitSign, and the registerBtn ref
                                    // drives its loading spinner.
                                    return utsArrayOf(
                                        "注册"
                                    )
                                }
                                ), "_" to 1), 8, utsArrayOf(
                                    "loading"
                                ))
                            )
                        }
                        ), "_" to 1), 8, utsArrayOf(
                            "modelValue"
                        ))
                    ))
                ), 64)
            }
        }
        /**
         * Computed on first use and then cached. It merges this page's styles0 with the app-wide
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
         * A getter that builds a new map on every access, so the cached styles value above is what
         * normally gets reused.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Rules are keyed by class name and then by ancestor selector; for example, title
                // applies only inside .scroll-view. Entries wrapped by padStyleMapOf are given no
                // ancestor selector.
                return utsMapOf("scroll-view" to padStyleMapOf(utsMapOf("flex" to 1, "alignItems" to "center")), "title" to utsMapOf(".scroll-view " to utsMapOf("width" to "90%", "textAlign" to "center", "marginTop" to 50, "marginRight" to 0, "marginBottom" to 20, "marginLeft" to 0, "fontSize" to 20, "fontWeight" to "bold")), "form" to padStyleMapOf(utsMapOf("width" to "90%")), "input" to utsMapOf(".form " to utsMapOf("color" to "#202020")), "btn" to utsMapOf(".form " to utsMapOf("marginTop" to 10, "borderTopLeftRadius" to 5, "borderTopRightRadius" to 5, "borderBottomRightRadius" to 5, "borderBottomLeftRadius" to 5)), "terms" to utsMapOf(".form " to utsMapOf("flexDirection" to "row", "flexWrap" to "wrap", "alignItems" to "center", "marginTop" to 20, "marginRight" to "auto", "marginBottom" to 20, "marginLeft" to "auto", "width" to "100%")), "text" to utsMapOf(".form .terms>" to utsMapOf("fontSize" to 12, "color" to "#757575", "lines" to 2)), "textColor" to utsMapOf(".form .terms>" to utsMapOf("color" to "#202020")), "uni-input" to utsMapOf(".form " to utsMapOf("backgroundColor" to "#EFEFF4")))
            }
        /**
         * Component options read by the framework: inherited attributes stay on, and inject, emits
         * and components are empty.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        /**
         * The props are normalized from an empty map, so the page declares no props and
         * propsNeedCastKeys is empty as well.
         */
        var props: Map<String, Map<String, Any?>> = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}
