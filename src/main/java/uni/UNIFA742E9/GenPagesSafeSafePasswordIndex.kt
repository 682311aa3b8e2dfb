/*
 * Renders a password-reset page: the user checks a phone number, requests a verification code, and
 * then enters and confirms a new password. The companion `setup` builds reactive form state and
 * two async handlers, then returns a render closure that binds the `x-form` inputs and buttons to
 * that state. `acquireCode` validates only the phone field and runs a countdown on the code
 * button. `submitSign` validates with an empty field list and sends the whole form, including the
 * `uuid` returned by the code request. On success, `submitSign` clears two mutation objects and
 * relaunches to the login page. The constructor registers lifecycle hooks that re-emit global
 * events and update the shared `xProvitae` object.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.extapi.`$emit` as uni__emit
import io.dcloud.uniapp.extapi.reLaunch as uni_reLaunch
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.OnPageScrollOptions
import io.dcloud.uniapp.framework.OnResizeOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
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
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared.normalizeStyle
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

open class GenPagesSafeSafePasswordIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer){
        // Each scroll event copies the offset into the shared `xProvitae` object, so code reading
        // `xProvitae.scrollTop` sees this page's current position.
        onPageScroll(fun(e: OnPageScrollOptions) {
            xProvitae.scrollTop = e.scrollTop
        }, __ins)
        onResize(fun(_: OnResizeOptions) {
            // The resize, hide, ready and show hooks each re-broadcast a named global event
            // through uni `$emit` with an empty callback, so listeners elsewhere can react by
            // event name.
            uni__emit("onResize", fun(){})
        }, __ins)
        onLoad(fun(_: OnLoadOptions) {
        }, __ins)
        onPageHide(fun() {
            uni__emit("onHide", fun(){})
        }, __ins)
        onReady(fun() {
            uni__emit("onReady", fun(){})
            // `pageReady` is set after the `onReady` event has been emitted, and nothing in this
            // file resets it to false.
            xProvitae.pageReady = true
        }, __ins)
        onPageShow(fun() {
            uni__emit("onShow", fun(){})
        }, __ins)
    }
    companion object {
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var setup: (__props: GenPagesSafeSafePasswordIndex) -> Any? = fun(__props: GenPagesSafeSafePasswordIndex): Any? {
            @Suppress("NAME_SHADOWING") val __ins = getCurrentInstance()!!
            @Suppress("NAME_SHADOWING", "UNUSED_VARIABLE") val _ctx = __ins.proxy as GenPagesSafeSafePasswordIndex
            @Suppress("NAME_SHADOWING") val _cache = __ins.renderCache
            // `proxy` is kept so the handlers can look up `$refs["form"]` when they run, after
            // rendering has attached the form ref.
            val proxy = getCurrentInstance()!!.proxy!!
            // `uuid` starts empty, is filled from the code-request response, and then travels with
            // the rest of this object in `alterPasswordRequest`.
            val alterPasswordData = reactive(AlterPasswordInterface(phone = "", code = "", newPassword = "", affirmPassword = "", uuid = ""))
            // `stop` holds whatever `keepTime` returns, and the error path passes it to
            // `clearInterval`; null marks that no countdown is active.
            val acquireCodeBtnData = reactive(FallTimeBtnDataInterface(text = "获取验证码", disabled = false, stop = null))
            // `registerBtn` drives the submit button's loading state.
            val registerBtn = ref(false)
            val acquireCode = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    val form = proxy.`$refs`["form"] as GenUniModulesTmxUiComponentsXFormXForm
                    val valid: FORM_SUBMIT_RESULT;
                    // Only `phone` is validated here, so a code can be requested before the code
                    // and password fields are filled in.
                    valid = form.valid(utsArrayOf(
                        "phone"
                    ));
                    when {
                        valid.valid -> {}
                        else -> {
                            // On a failed check the handler returns early, so the button state and
                            // timer stay untouched.
                            return@w
                        }
                    }
                    // The code button's `disabled` prop is bound to this field, which blocks
                    // repeat taps while the countdown runs.
                    acquireCodeBtnData.disabled = true;
                    // The first label is written directly here. After that, the tick callback
                    // rebuilds it from the number `keepTime` passes in.
                    acquireCodeBtnData.text = "29S后获取验证码";
                    // 30 one-second ticks: request the code, show the countdown, then re-enable the button
                    acquireCodeBtnData.stop = keepTime(1000, 30, fun(): UTSPromise<Unit> {
                        return wrapUTSPromise(suspend {
                            try {
                                // The response is cast to `UTSJSONObject`, and its `uuid` entry is
                                // read as a String and stored for the submit step.
                                val result = await(acquireCodeRequest(alterPasswordData.phone)) as UTSJSONObject
                                alterPasswordData.uuid = result["uuid"] as String
                            }
                             catch (err: UTSError) {
                                // If the request fails, the timer is cleared through the stored
                                // handle and the label and `disabled` are reset, so the user can
                                // request again at once.
                                clearInterval(acquireCodeBtnData.stop as Number)
                                acquireCodeBtnData.text = "获取验证码";
                                acquireCodeBtnData.disabled = false;
                                console.error(err, "获取验证码错误")
                            }
                        }
                        )
                    }
                    , fun(data: Number){
                        // Builds the label from the tick count in base 10; for example, `data` =
                        // 12 gives "12S后获取".
                        acquireCodeBtnData.text = data.toString(10) + "S后获取";
                    }
                    , fun(){
                        // This finish callback restores the initial label and re-enables the
                        // button. It also nulls `stop`, returning the countdown state to idle.
                        acquireCodeBtnData.text = "获取验证码";
                        acquireCodeBtnData.disabled = false;
                        acquireCodeBtnData.stop = null;
                    }
                    );
                }
                )
            }
            val submitSign = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    val form = proxy.`$refs`["form"] as GenUniModulesTmxUiComponentsXFormXForm
                    val valid: FORM_SUBMIT_RESULT;
                    // This call passes an empty field list, unlike the phone-only list in
                    // `acquireCode`. The rules bound on each form item are applied through this
                    // call.
                    valid = form.valid(UTSArray<String>());
                    when {
                        valid.valid -> {}
                        else -> {
                            return@w
                        }
                    }
                    // Loading is switched on before the request, and the `finally` block switches
                    // it off on both success and failure.
                    registerBtn.value = true;
                    try {
                        // The whole reactive object is sent, including `affirmPassword` and the
                        // stored `uuid`; the result is cast but not read.
                        val result = await(alterPasswordRequest(alterPasswordData)) as UTSJSONObject
                        uni_showToast(ShowToastOptions(title = "修改成功即将重新登录", icon = "success", duration = 3000))
                        // Both mutation objects are cleared before `reLaunch`, which closes the
                        // page stack and opens the login page; the three-second toast shows during
                        // that navigation.
                        userRoomMutations.clearAll()
                        userLoginMutations.clearAll()
                        uni_reLaunch(ReLaunchOptions(url = "/pages/login/loginIndex/index"))
                    }
                     catch (err: UTSError) {
                        // A failure is only logged, and the typed values stay in the form for
                        // another attempt.
                        console.error(err, "修改失败")
                    }
                     finally {
                        registerBtn.value = false;
                    }
                }
                )
            }
            // The render closure reruns when reactive state it reads changes. Each run resolves
            // the four `tmx-ui` components and rebuilds the vnode tree.
            return fun(): Any? {
                val _component_x_input = resolveEasyComponent("x-input", GenUniModulesTmxUiComponentsXInputXInputClass)
                val _component_x_form_item = resolveEasyComponent("x-form-item", GenUniModulesTmxUiComponentsXFormItemXFormItemClass)
                val _component_x_button = resolveEasyComponent("x-button", GenUniModulesTmxUiComponentsXButtonXButtonClass)
                val _component_x_form = resolveEasyComponent("x-form", GenUniModulesTmxUiComponentsXFormXFormClass)
                // The `ref` "form" is the name both handlers look up in `$refs`. The form's
                // `modelValue` is the whole reactive object, and each form item's `field` names
                // one of its properties.
                return createElementVNode("scroll-view", utsMapOf("class" to "scroll-view"), utsArrayOf(
                    createVNode(_component_x_form, utsMapOf("ref" to "form", "class" to "from", "labelWidth" to "auto", "labelDirection" to "vertical", "modelValue" to unref(alterPasswordData) as AlterPasswordInterface), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return utsArrayOf(
                            createVNode(_component_x_form_item, utsMapOf("label" to "账号验证:", "cellPadding" to utsArrayOf(
                                "0",
                                "5"
                            ), "labelPadding" to utsArrayOf(
                                "0",
                                "5"
                            ), "showBottomBorder" to false, "required" to true, "rule" to unref(rules4).phone, "field" to "phone"), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return utsArrayOf(
                                    createVNode(_component_x_input, utsMapOf("fontSize" to "14", "round" to "5", "type" to "tel", "placeholder" to "请输入手机号", "modelValue" to unref(alterPasswordData).phone, "onUpdate:modelValue" to fun(`$event`: String){
                                        unref(alterPasswordData).phone = `$event`
                                    }), null, 8, utsArrayOf(
                                        "modelValue",
                                        "onUpdate:modelValue"
                                    ))
                                )
                            }), "_" to 1), 8, utsArrayOf(
                                "rule"
                            )),
                            createVNode(_component_x_form_item, utsMapOf("showLabel" to false, "cellPadding" to utsArrayOf(
                                "5",
                                "0"
                            ), "showBottomBorder" to false, "required" to true, "rule" to unref(rules4).code, "field" to "code"), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return utsArrayOf(
                                    createVNode(_component_x_input, utsMapOf("round" to "5", "fontSize" to "14", "type" to "tel", "placeholder" to "请输入验证码", "modelValue" to unref(alterPasswordData).code, "onUpdate:modelValue" to fun(`$event`: String){
                                        unref(alterPasswordData).code = `$event`
                                    }), utsMapOf("inputRight" to withSlotCtx(fun(): UTSArray<Any> {
                                        return utsArrayOf(
                                            createVNode(_component_x_button, utsMapOf("round" to "5", "height" to "70%", "width" to "80px", "fontSize" to "12", "style" to normalizeStyle(utsMapOf("margin-right" to "10rpx")), "onClick" to acquireCode, "disabled" to unref(acquireCodeBtnData).disabled), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                return utsArrayOf(
                                                    toDisplayString(unref(acquireCodeBtnData).text)
                                                )
                                            }), "_" to 1), 8, utsArrayOf(
                                                "style",
                                                "disabled"
                                            ))
                                        )
                                    }), "_" to 1), 8, utsArrayOf(
                                        "modelValue",
                                        "onUpdate:modelValue"
                                    ))
                                )
                            }), "_" to 1), 8, utsArrayOf(
                                "rule"
                            )),
                            createVNode(_component_x_form_item, utsMapOf("label" to "设置新密码:", "cellPadding" to utsArrayOf(
                                "0",
                                "5"
                            ), "labelPadding" to utsArrayOf(
                                "22",
                                "5"
                            ), "showBottomBorder" to false, "rule" to unref(rules4).newPassword, "required" to true, "field" to "newPassword"), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return utsArrayOf(
                                    createVNode(_component_x_input, utsMapOf("round" to "5", "fontSize" to "14", "password" to true, "placeholder" to "请输入新密码", "modelValue" to unref(alterPasswordData).newPassword, "onUpdate:modelValue" to fun(`$event`: String){
                                        unref(alterPasswordData).newPassword = `$event`
                                    }), null, 8, utsArrayOf(
                                        "modelValue",
                                        "onUpdate:modelValue"
                                    ))
                                )
                            }), "_" to 1), 8, utsArrayOf(
                                "rule"
                            )),
                            createVNode(_component_x_form_item, utsMapOf("showLabel" to false, "cellPadding" to utsArrayOf(
                                "5",
                                "0"
                            ), "showBottomBorder" to false, "required" to true, "rule" to unref(rules4).affirmPassword, "field" to "affirmPassword"), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return utsArrayOf(
                                    createVNode(_component_x_input, utsMapOf("round" to "5", "fontSize" to "14", "password" to true, "placeholder" to "请确认新密码", "modelValue" to unref(alterPasswordData).affirmPassword, "onUpdate:modelValue" to fun(`$event`: String){
                                        unref(alterPasswordData).affirmPassword = `$event`
                                    }), null, 8, utsArrayOf(
                                        "modelValue",
                                        "onUpdate:modelValue"
                                    ))
                                )
                            }), "_" to 1), 8, utsArrayOf(
                                "rule"
                            )),
                            createVNode(_component_x_button, utsMapOf("width" to "100%", "style" to normalizeStyle(utsMapOf("margin-top" to "30px")), "round" to "5", "loading" to unref(registerBtn), "onClick" to submitSign), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return utsArrayOf(
                                    "确认修改"
                                )
                            }), "_" to 1), 8, utsArrayOf(
                                "style",
                                "loading"
                            ))
                        )
                    }), "_" to 1), 8, utsArrayOf(
                        "modelValue"
                    ))
                ))
            }
        }
        ;
        /**
         * Styles are merged once, on first access, from this page's `styles0` and the app-wide
         * `GenApp.styles`.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            normalizeCssStyles(utsArrayOf(
                styles0
            ), utsArrayOf(
                GenApp.styles
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The "from" rules are nested under the ".scroll-view " key, which scopes them to
                // the form inside this page's `scroll-view`. They give the form 92% width, a white
                // background, radius 6 on each corner, a 30 top margin and 15 padding on each
                // side.
                return utsMapOf("scroll-view" to padStyleMapOf(utsMapOf("alignItems" to "center", "flex" to 1)), "from" to utsMapOf(".scroll-view " to utsMapOf("width" to "92%", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "marginTop" to 30, "paddingTop" to 15, "paddingRight" to 15, "paddingBottom" to 15, "paddingLeft" to 15)))
            }
        /**
         * The page declares no props, emits, injections or local components, so these stay empty
         * maps and arrays.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = utsMapOf()
        var emits: Map<String, Any> = utsMapOf()
        var props = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}
