/*
 * Account-deletion page: it renders a header, a form with a locked account field and a
 * verification-code field, and a confirm button. The setup function creates reactive state and
 * returns a render function bound to it. ftbdi holds the code button's label, its disabled flag
 * and the countdown handle; pi holds the username, code and uuid; loading drives the confirm
 * spinner. acquireCode checks the username, locks the button and hands three callbacks to
 * keepTime. One of them fetches a code and stores the returned uuid. submit checks every field and
 * posts pi. On success it clears stored login and room state and relaunches to the login page.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.extapi.`$emit` as uni__emit
import io.dcloud.uniapp.extapi.reLaunch as uni_reLaunch
import io.dcloud.uniapp.extapi.showToast as uni_showToast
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
 * A Page subclass whose companion object holds the component options, the setup function and the
 * styles; the constructor only registers lifecycle hooks on the given instance.
 */
open class GenPagesSafeSafeLogoutIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?): super(__ins, __renderer) {
        onPageScroll(fun(e){
            // Keeps the latest scroll offset on the shared xProvitae object so code outside this
            // page can read it.
            xProvitae.scrollTop = e.scrollTop
        }
        , __ins)
        onResize(fun(_) {
            // Resize, hide, ready and show events are re-broadcast on the global event bus under
            // fixed names, each with an empty function passed as the extra argument.
            uni__emit("onResize", fun(){})
        }
        , __ins)
        // The load hook is registered but does nothing.
        onLoad(fun(_){
        }
        , __ins)
        onPageHide(fun() {
            uni__emit("onHide", fun(){})
        }
        , __ins)
        onReady(fun(){
            uni__emit("onReady", fun(){})
            // pageReady is set only after the onReady broadcast has gone out, so listeners of that
            // event still see the previous value.
            xProvitae.pageReady = true
        }
        , __ins)
        onPageShow(fun() {
            uni__emit("onShow", fun(){})
        }
        , __ins)
    }
    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = utsMapOf()
        var emits: Map<String, Any> = utsMapOf()
        var props = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf()
        var components: Map<String, CreateVueComponent> = utsMapOf()
        /**
         * Runs once per page instance; everything declared here is captured by the returned render
         * closure and by the two click handlers.
         */
        var setup = fun(__props: GenPagesSafeSafeLogoutIndex): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy!! as GenPagesSafeSafeLogoutIndex
            val _cache = __ins.renderCache
            // proxy is needed to reach `$refs`, where the rendered x-form registers itself under
            // the ref name "form".
            val proxy = getCurrentInstance()!!.proxy!!
            // The button starts enabled, with its default label and no countdown handle.
            val ftbdi = reactive(FallTimeBtnDataInterface("获取验证码", false, null))
            // The account field is seeded from the logged-in user's userName, which may be null;
            // the other two fields start as empty strings.
            val pi = reactive(ParameInterface2(userLoginState.value.user?.userName, "", ""))
            val loading = ref<Boolean>(false)
            val acquireCode = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    val _form = proxy.`$refs`["form"] as GenUniModulesTmxUiComponentsXFormXForm
                    // Only the username field is validated here, so a code can be requested while
                    // the code input is still empty.
                    val checkForm = _form.valid(utsArrayOf("username"))
                    if (checkForm.valid === false) {
                        return@w
                    }
                    ftbdi.disabled = true
                    // Locking the button first stops a second tap from starting another countdown.
                    // The label starts at 60 to match the count passed below. Each tick formats
                    // its number in base 10, so 59 becomes "59S后获取验证码".
                    ftbdi.text = "60S后获取验证码"
                    // countdown: request the code on start, update the label each tick, reset it at the end
                    ftbdi.stop = keepTime(1000, 60, fun(): UTSPromise<Unit> {
                        return wrapUTSPromise {
                            try {
                                val res = await(acquireCodeRequest(pi.username!!)) as UTSJSONObject
                                // The uuid from the response is stored in pi, so it travels with
                                // the code when submit posts pi.
                                pi.uuid = res.get("uuid") as String
                                console.log(pi.uuid)
                            }
                            catch (e: UTSError) {
                                // If the request fails, the running interval is cancelled through
                                // the stored handle, and the label and button go back to their
                                // idle state at once instead of counting down.
                                clearInterval(ftbdi.stop!!)
                                ftbdi.text = "获取验证码"
                                ftbdi.disabled = false
                            }
                        }
                    }
                    , {data -> ftbdi.text = data.toString(10) + "S后获取验证码"}
                    , {ftbdi.text = "获取验证码"
                        // Clearing stop marks that no countdown is active, so a later cancel has
                        // nothing stale to clear.
                        ftbdi.disabled = false
                        ftbdi.stop = null})
                }
                )
            }
            val submit = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    val _form = proxy.`$refs`["form"] as GenUniModulesTmxUiComponentsXFormXForm
                    // An empty field list validates the whole form, so both the account and code
                    // rules must pass before the request is sent.
                    val checkForm = _form.valid(UTSArray())
                    if (checkForm.valid === false) {
                        return@w
                    }
                    // The confirm button's loading prop is bound to this flag, so the button shows
                    // a spinner while the request is pending.
                    loading.value = true
                    try {
                        try {
                            // Local state is cleared only after the server accepts the deletion.
                            // reLaunch then closes every open page, so the user cannot navigate
                            // back into the deleted session.
                            await(logoutAccountRequest(pi))
                            uni_showToast(ShowToastOptions(title = "注销成功"))
                            userLoginMutations.clearAll()
                            userRoomMutations.clearAll()
                            uni_reLaunch(ReLaunchOptions(url = "/pages/login/loginIndex/index"))
                        }
                        catch (e: UTSError) {
                            // A failed deletion is only logged; the page stays as it is and the
                            // finally block still turns the spinner off.
                            console.log(e, "注销失败")
                        }
                    }
                    finally {
                        loading.value = false
                    }
                }
                )
            }
            // The render function runs again whenever a reactive value it reads changes, such as
            // ftbdi.text on each countdown tick.
            return fun(): Any? {
                val _component_x_text = resolveEasyComponent("x-text", GenUniModulesTmxUiComponentsXTextXTextClass)
                val _component_x_sheet = resolveEasyComponent("x-sheet", GenUniModulesTmxUiComponentsXSheetXSheetClass)
                val _component_x_input = resolveEasyComponent("x-input", GenUniModulesTmxUiComponentsXInputXInputClass)
                val _component_x_form_item = resolveEasyComponent("x-form-item", GenUniModulesTmxUiComponentsXFormItemXFormItemClass)
                val _component_x_button = resolveEasyComponent("x-button", GenUniModulesTmxUiComponentsXButtonXButtonClass)
                val _component_x_form = resolveEasyComponent("x-form", GenUniModulesTmxUiComponentsXFormXFormClass)
                // The tree is a scroll-view holding a header sheet (title, warning text, image)
                // and the form. The form takes pi as its model, and its "form" ref is what the
                // handlers look up.
                return createElementVNode("scroll-view", utsMapOf("class" to "scroll-view"), utsArrayOf(
                    createVNode(_component_x_sheet, utsMapOf("class" to "top", "width" to "96%", "color" to "transparent", "padding" to utsArrayOf("10px", "0", "10px", "0"), "margin" to utsArrayOf("0", "20px", "0", "0px"), "round" to utsArrayOf("0")), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return utsArrayOf(
                            createElementVNode("view", utsMapOf("class" to "top_left"), utsArrayOf(
                                createVNode(_component_x_text, utsMapOf("lineHeight" to "1.2", "fontSize" to "17px", "_style" to "font-weight: bold;", "label" to "注销账号")),
                                createVNode(_component_x_text, utsMapOf("lineHeight" to "1.3", "fontSize" to "12px", "_style" to "margin-top:5px;", "color" to "#99A6C4", "label" to "注销账号操作,账号一旦注销,所有数据都将清除,请谨慎操作"))
                            )),
                            createElementVNode("image", utsMapOf("class" to "image", "mode" to "scaleToFill", "src" to "/static/img/email.png"))
                        )
                    }), "_" to 1)),
                    createVNode(_component_x_form, utsMapOf("class" to "form", "ref" to "form", "labelDirection" to "vertical", "modelValue" to unref(pi)), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return utsArrayOf(
                            createVNode(_component_x_form_item, utsMapOf("label" to "账号", "showBottomBorder" to false, "required" to true, "cellPadding" to utsArrayOf("0", "0"), "labelPadding" to utsArrayOf("0", "5"), "rule" to unref(rules6).username, "inputmode" to "phone", "field" to "username"), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return utsArrayOf(
                                    createVNode(_component_x_input, utsMapOf("round" to "5", "disabled" to true, "modelValue" to unref(pi).username, "onUpdate:modelValue" to fun(`$event`: String) {
                                        unref(pi).username = `$event`
                                    }, "placeholder" to "请输入邮箱"), null, 8, utsArrayOf("modelValue", "onUpdate:modelValue"))
                                )
                            }), "_" to 1), 8, utsArrayOf("rule")),
                            createVNode(_component_x_form_item, utsMapOf("label" to "请输入验证码", "showBottomBorder" to false, "required" to true, "cellPadding" to utsArrayOf("0", "0"), "labelPadding" to utsArrayOf("10", "5"), "rule" to unref(rules6).code, "inputmode" to "tel", "field" to "code"), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return utsArrayOf(
                                    createVNode(_component_x_input, utsMapOf("round" to "5", "modelValue" to unref(pi).code, "onUpdate:modelValue" to fun(`$event`: String) {
                                        unref(pi).code = `$event`
                                    }, "placeholder" to "请输入验证码"), utsMapOf("inputRight" to withSlotCtx(fun(): UTSArray<Any> {
                                        // This button sits in the code input's right slot. Its
                                        // disabled state and label come from ftbdi, so they follow
                                        // the countdown.
                                        return utsArrayOf(
                                            createVNode(_component_x_button, utsMapOf("onClick" to acquireCode, "size" to "small", "round" to "5px", "fontSize" to "12px", "width" to "100", "style" to normalizeStyle(utsMapOf("margin-right" to "5px")), "disabled" to unref(ftbdi).disabled), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                return utsArrayOf(toDisplayString(unref(ftbdi).text))
                                            }), "_" to 1), 8, utsArrayOf("style", "disabled"))
                                        )
                                    }), "_" to 1), 8, utsArrayOf("modelValue", "onUpdate:modelValue"))
                                )
                            }), "_" to 1), 8, utsArrayOf("rule")),
                            createVNode(_component_x_button, utsMapOf("onClick" to submit, "width" to "100%", "style" to normalizeStyle(utsMapOf("margin-top" to "30px")), "round" to "5", "loading" to unref(loading)), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return utsArrayOf("确认注销")
                            }), "_" to 1), 8, utsArrayOf("style", "loading"))
                        )
                    }), "_" to 1), 8, utsArrayOf("modelValue"))
                ))
            }
        }
        /**
         * The page's own rules are merged with the app-wide styles once, on first access, and then
         * reused.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            normalizeCssStyles(utsArrayOf(styles0), utsArrayOf(GenApp.styles))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Top-level keys are class names. Each inner key is the ancestor selector the rule
                // needs, so "image" applies only to a direct child of ".top" inside
                // ".scroll-view". The "scroll-view" class gets center alignment and flex 1 through
                // padStyleMapOf rather than a selector map.
                return utsMapOf("scroll-view" to padStyleMapOf(utsMapOf("alignItems" to "center", "flex" to 1)), "top" to utsMapOf(".scroll-view " to utsMapOf("flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center")), "image" to utsMapOf(".scroll-view .top>" to utsMapOf("width" to "200rpx", "height" to "180rpx")), "top_left" to utsMapOf(".scroll-view .top>" to utsMapOf("width" to "50%")), "form" to utsMapOf(".scroll-view " to utsMapOf("width" to "96%", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "paddingTop" to 10, "paddingRight" to 10, "paddingBottom" to 10, "paddingLeft" to 10)))
            }
    }
}
