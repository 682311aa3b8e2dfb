/*
 * A login page that shows a username field and a password field, a submit button and a link to
 * registration, all over a full-size background image. On submit it checks the form found under
 * the ref "form" and then turns on the loading state. Next it waits for four requests, one after
 * another: login, room-binding inquiry, user info and permission. After that it switches to the
 * tab page. If a UTSError is thrown, it clears the login and room stores. Page lifecycle hooks
 * rebroadcast events through the global emitter and record scroll and ready state in xProvitae.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.extapi.`$emit` as uni__emit
import io.dcloud.uniapp.extapi.switchTab
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.OnPageScrollOptions
import io.dcloud.uniapp.framework.OnResizeOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageScroll
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.framework.onResize
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.createElementVNode as _createElementVNode
import io.dcloud.uniapp.vue.createVNode as _createVNode
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.reactive
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import io.dcloud.uts.wrapUTSPromise

open class GenPagesLoginLoginIndexIndex : Page {
    /**
     * Each hook is registered against __ins, so it is bound to this page instance and only fires
     * for this page's own lifecycle.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer) {
        onPageScroll(fun(e: OnPageScrollOptions) {
            // Copies the scroll offset on each scroll event, so xProvitae.scrollTop holds the
            // latest position of this page.
            xProvitae.scrollTop = e.scrollTop
        }, __ins)
        onResize(fun(options: OnResizeOptions){
            // Only the event name is broadcast, with an empty callback, so listeners get none of
            // the new sizes in options.
            uni__emit("onResize", fun(){})
        }, __ins)
        // Load options are received but ignored, so query parameters passed when opening this page
        // have no effect.
        onLoad(fun(options: OnLoadOptions){
            
        }, __ins)
        onPageHide(fun(){
            uni__emit("onHide", fun(){})
        }, __ins)
        onReady(fun(){
            uni__emit("onReady", fun(){})
            // The flag is set to true here and no hook on this page sets it back, not even
            // onPageHide.
            xProvitae.pageReady = true
        }, __ins)
        onPageShow(fun(){
            // Fires on every show, including a return from another page, not just the first
            // display.
            uni__emit("onShow", fun(){})
        }, __ins)
    }
    companion object {
        @Suppress("UNCHECKED_CAST")
        var setup: (__props: GenPagesLoginLoginIndexIndex) -> Any? = fun(__props: GenPagesLoginLoginIndexIndex): Any? {
            var __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenPagesLoginLoginIndexIndex
            var _cache = __ins.renderCache;
            // The same proxy as _ctx, used only to reach the refs registered by the render
            // function below.
            val component = (getCurrentInstance()!!).proxy!!

            // One reactive object with three jobs: the inputs write into it through
            // onUpdate:modelValue, it is the form's modelValue for validation, and it is the
            // payload sent to userLogin.
            val userLoginParam = reactive(UserLoginParamInterface(
                username = "",
                password = ""
            ))
            /* 加载状态 */
            val loading = ref(false)

            /**
             * 提交登录
             * 
             */
            val submitLogin = fun(): UTSPromise<Unit> {
                // The suspend block becomes a promise. An early return@w resolves it with Unit and
                // makes no request.
                return wrapUTSPromise(suspend w@{
                    // 通过ref获取表单实例，提交前进行验证
                    val formInstance = component.`$refs`["form"] as GenUniModulesTmxUiComponentsXFormXForm;
                    // Runs validation with an empty array argument. If the result is invalid, the
                    // handler returns before loading is set, so the button never shows loading for
                    // rejected input.
                    if (formInstance.valid(UTSArray()).valid == false) {
                        return@w;
                    }
                    // Bound to the button's loading prop, so the button shows loading until
                    // finally resets it.
                    loading.value = true
                    try {
                        // Each request starts only after the previous one resolves. A UTSError at
                        // any step skips the remaining steps and the tab switch.
                        val loginRes = userLoginAction.userLogin(userLoginParam).await() as UTSJSONObject;
                        // 依次等待各个请求完成
                        val roomReply = userRoomAction.inquireBindingRoom().await() as UTSJSONObject;
                        val userInfo = userLoginAction.userInfo().await() as UTSJSONObject;
                        // Its result is awaited, but only for ordering; nothing reads the value.
                        userLoginAction.userPermission("a").await();
                        // Reached only when all four requests have completed without throwing.
                        switchTab(SwitchTabOptions(
                            url = "/pages/tabbar/tabbarIndex/index"
                        ));
                    }
                     catch (e: UTSError) {
                        // Both clear calls run no matter which of the four steps failed, and only
                        // for UTSError. Other throwables pass through, with finally still running.
                        userLoginMutations.clearAll();
                        userRoomMutations.clearAll();
                        console.log(e);
                    }
                    finally {
                        // Runs after success, after a caught error and after an uncaught one, so
                        // the loading state never stays set once a submission ends.
                        loading.value = false;
                    }
                })
            }

            // The render function runs on every re-render. The with blocks let members of _ctx,
            // _cache and __props be used without a qualifier.
            return fun(): Any? {
                with (_ctx) {
                    with (_cache) {
                        with (__props) {
                            // Each tag name is resolved together with its component class, so the
                            // vnodes below can use the component directly.
                            val _component_x_input = resolveEasyComponent("x-input", GenUniModulesTmxUiComponentsXInputXInputClass);
                            val _component_x_form_item = resolveEasyComponent("x-form-item", GenUniModulesTmxUiComponentsXFormItemXFormItemClass);
                            val _component_x_button = resolveEasyComponent("x-button", GenUniModulesTmxUiComponentsXButtonXButtonClass);
                            val _component_x_form = resolveEasyComponent("x-form", GenUniModulesTmxUiComponentsXFormXFormClass);
                            // The scroll-view is the root. The image comes last, and its negative
                            // z-index puts it behind the title and the form.
                            return _createElementVNode("scroll-view", utsMapOf("class" to "scroll-view"), utsArrayOf(
                                _createElementVNode("text", utsMapOf("class" to "title"), "账号密码登录"),
                                _createVNode(_component_x_form, utsMapOf("ref" to "form", "class" to "form", "labelWidth" to "0", "modelValue" to unref(userLoginParam)), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return utsArrayOf(
                                        _createVNode(_component_x_form_item, utsMapOf("rule" to unref(rules).username, "showBottomBorder" to false, "required" to true, "field" to "username"), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return utsArrayOf(
                                                _createVNode(_component_x_input, utsMapOf("darkFontColor" to "#000", "fontColor" to "#000", "color" to "#F5F5F5", "darkBgColor" to "#F5F5F5", "modelValue" to unref(userLoginParam).username, "onUpdate:modelValue" to fun(`value`: String){
                                                    // Writes each input change back into the reactive
                                                    // params, which completes the two-way binding the
                                                    // form validates against.
                                                    unref(userLoginParam).username = `value`
                                                }, "height" to "50px", "round" to "5px", "placeholder" to "请输入手机号"), null, 8, utsArrayOf(
                                                    "modelValue",
                                                    "onUpdate:modelValue"
                                                ))
                                            )
                                        }
                                        ), "_" to 1 /* STABLE */), 8, utsArrayOf(
                                            "rule"
                                        )),
                                        _createVNode(_component_x_form_item, utsMapOf("rule" to unref(rules).password, "showBottomBorder" to false, "required" to true, "field" to "password"), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return utsArrayOf(
                                                _createVNode(_component_x_input, utsMapOf("password" to true, "darkFontColor" to "#000", "fontColor" to "#000", "color" to "#F5F5F5", "darkBgColor" to "#F5F5F5", "modelValue" to unref(userLoginParam).password, "onUpdate:modelValue" to fun(`value`: String){
                                                    unref(userLoginParam).password = `value`
                                                }, "height" to "50px", "round" to "5px", "placeholder" to "请输入密码"), null, 8, utsArrayOf(
                                                    "modelValue",
                                                    "onUpdate:modelValue"
                                                ))
                                            )
                                        }
                                        ), "_" to 1 /* STABLE */), 8, utsArrayOf(
                                            "rule"
                                        )),
                                        _createVNode(_component_x_button, utsMapOf("loading" to unref(loading), "onClick" to submitLogin, "class" to "btn", "width" to "100%", "round" to "5px"), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return utsArrayOf(
                                                "登录"
                                            )
                                        }
                                        ), "_" to 1 /* STABLE */), 8, utsArrayOf(
                                            "loading"
                                        )),
                                        _createElementVNode("view", utsMapOf("class" to "jump-btn-group"), utsArrayOf(
                                            _createVNode(_component_x_button, utsMapOf("width" to "auto", "url" to "/pages/login/loginSign/index", "fontSize" to "14px", "skin" to "text"), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                return utsArrayOf(
                                                    "注册"
                                                )
                                            }
                                            ), "_" to 1 /* STABLE */))
                                        ))
                                    )
                                }
                                ), "_" to 1 /* STABLE */), 8, utsArrayOf(
                                    "modelValue"
                                )),
                                _createElementVNode("image", utsMapOf("src" to "/static/img/loginbackground.jpg", "style" to normalizeStyle(utsMapOf("width" to "100%", "height" to "100%", "position" to "absolute", "z-index" to "-1"))), null, 4 /* STYLE */)
                            ));
                        }
                    }
                }
            }
            ;
        }
        ;
        /**
         * Built once, on first access: this page's styles0 is merged with GenApp.styles into a
         * single normalized table.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            normalizeCssStyles(utsArrayOf(
                styles0
            ), utsArrayOf(
                GenApp.styles
            ))
        }
        /**
         * A new map is built on every access. A second-level key such as ".scroll-view " holds
         * rules that apply only when the element sits inside that class, while padStyleMapOf wraps
         * rules that have no parent condition.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return utsMapOf(
                    "scroll-view" to padStyleMapOf(utsMapOf("flex" to 1, "alignItems" to "center")),
                    "title" to utsMapOf(
                        ".scroll-view " to utsMapOf("marginTop" to 100, "fontSize" to 22, "width" to "90%")
                    ),
                    "form" to padStyleMapOf(utsMapOf("width" to "90%", "marginTop" to 10)),
                    "btn" to utsMapOf(
                        ".form " to utsMapOf("marginTop" to 10)
                    ),
                    "jump-btn-group" to utsMapOf(
                        ".form " to utsMapOf("flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center")
                    )
                )
            }
        /**
         * The option tables are empty: this page declares no props, emits, injections or locally
         * registered components.
         */
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = utsMapOf();
        var emits: Map<String, Any?> = utsMapOf();
        var props = normalizePropsOptions(utsMapOf());
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf();
        var components: Map<String, CreateVueComponent> = utsMapOf();
    }
}
