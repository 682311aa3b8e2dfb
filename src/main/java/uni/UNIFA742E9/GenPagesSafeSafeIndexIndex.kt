/*
 * Builds an account security page: a scroll view holding an image, a status line and two card
 * sheets of cells that open the password, email and account-removal pages, or show an error toast
 * for the phone entry. The constructor registers lifecycle hooks that forward show, hide, ready
 * and resize as global events and record scroll position and readiness on xProvitae. The
 * companion's setup runs per instance, derives a computed email label from userLoginState and
 * returns a render function that reads it on each render. Styles are built lazily from this page's
 * own map together with GenApp.styles.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.extapi.`$emit` as emit
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageScroll
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.framework.onResize
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.console
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesSafeSafeIndexIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        // Each scroll event overwrites xProvitae.scrollTop, so it only ever holds the latest
        // offset, not a history.
        onPageScroll(fun(e) {
            xProvitae.scrollTop = e.scrollTop
        }, __ins)
        onResize(fun(_) {
            // The global event carries an empty callback, so listeners receive no page data, only
            // the signal.
            emit("onResize", fun(){})
        }, __ins)
        // The load hook is registered with an empty handler, so loading triggers no work here.
        onLoad(fun(_) {}, __ins)
        onPageHide(fun(){
            emit("onHide", fun(){})
        }, __ins)
        onReady(fun(){
            emit("onReady", fun(){})
            // The flag is set only after the ready event has been emitted.
            xProvitae.pageReady = true
        }, __ins)
        onPageShow(fun(){
            emit("onShow", fun(){})
        }, __ins)
    }
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesSafeSafeIndexIndex) -> Any? = fun(__props): Any? {
            // The !! throws if setup runs outside an active component instance.
            var __ins = getCurrentInstance()!!;
            val __ctx = __ins.proxy as GenPagesSafeSafeIndexIndex
            val __cache = __ins.renderCache
            // Logs the email at setup time; this prints null when there is no user or no email.
            console.log(userLoginState.value.user?.email)
            // Falls back to the prompt when the user has no email or an empty one
            val userEmail = computed(fun(): String {
                if (userLoginState.value.user?.email != "" && userLoginState.value.user?.email != null) {
                    // The !! depends on the check above, which only passes when user and its email
                    // are both non-null.
                    return userLoginState.value.user!!.email;
                }
                return "请绑定邮箱";
            })
            // Only shows an error toast whose text is a fixed message followed by the given title,
            // e.g. add("修改手机号") appends that label; no data is changed.
            val add = fun(title: String){
                showToast(ShowToastOptions(
                    title =  "测试账号禁止修改"+title,
                    icon = "error"
                ));
            }
            var render = fun(): Any? {
                with(__ctx) {
                    // Components are resolved inside render, so each render looks them up again.
                    val _component_x_text = resolveEasyComponent("x-text", GenUniModulesTmxUiComponentsXTextXTextClass);
                    val _component_x_cell = resolveEasyComponent("x-cell", GenUniModulesTmxUiComponentsXCellXCellClass);
                    val _component_x_sheet = resolveEasyComponent("x-sheet", GenUniModulesTmxUiComponentsXSheetXSheetClass);
                    // The root scroll view fills the page via flex 1; the final 4 is the Vue patch
                    // flag for a dynamic style.
                    return createElementVNode("scroll-view", utsMapOf("class" to "scroll-view", "style" to normalizeStyle(utsMapOf("flex" to "1"))), utsArrayOf(
                        createElementVNode("image", utsMapOf("class" to "image", "src" to "/static/img/safe.png")),
                        createVNode(_component_x_text, utsMapOf("style" to normalizeStyle(utsMapOf("margin-top" to "30rpx")), "fontSize" to "12px", "color" to "#797979"), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return utsArrayOf(
                                "安全状况良好，请继续完善信息"
                            );
                        }), "_" to 1), 8, utsArrayOf(
                            "style"
                        )),
                        createVNode(_component_x_sheet, utsMapOf("width" to "94%", "padding" to utsArrayOf(
                            "0"
                        ), "margin" to utsArrayOf(
                            "0",
                            "20px",
                            "0",
                            "0"
                        ), "round" to utsArrayOf(
                            "10"
                        ), "color" to "#fff"), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                            // The password and email cells navigate through their url prop, while
                            // the phone cell has no url and only reacts to clicks.
                            return utsArrayOf(
                                createVNode(_component_x_cell, utsMapOf("title" to "修改密码", "bottomBorderInsert" to true, "card" to false, "icon-color" to "#4EADFF", "icon" to "lock-line", "url" to "/pages/safe/safePassword/index")),
                                createVNode(_component_x_cell, utsMapOf("title" to "绑定邮箱", "bottomBorderInsert" to true, "card" to false, "icon-color" to "#5AC59E", "icon" to "mail-line", "url" to "/pages/safe/alterEmail/index"), utsMapOf("label" to withSlotCtx(fun(): UTSArray<Any> {
                                    // The label slot unwraps the computed userEmail, so the cell
                                    // shows either the email or the bind prompt; flag 8 with
                                    // "label" marks that prop as dynamic.
                                    return utsArrayOf(
                                        createVNode(_component_x_text, utsMapOf("fontSize" to "12px", "label" to unref(userEmail)), null, 8, utsArrayOf(
                                            "label"
                                        ))
                                    );
                                }), "_" to 1)),
                                createVNode(_component_x_cell, utsMapOf("title" to "修改手机号", "onClick" to fun(){
                                    // Tapping the phone cell never opens a page; it only raises
                                    // the toast.
                                    add("修改手机号")
                                }, "bottomBorderInsert" to true, "card" to false, "icon" to "smartphone-line"), utsMapOf("label" to withSlotCtx(fun(): UTSArray<Any> {
                                    // The label reads userName through a safe call, so it is null
                                    // when no user is present.
                                    return utsArrayOf(
                                        createVNode(_component_x_text, utsMapOf("fontSize" to "12px", "label" to unref(userLoginState).user?.userName), null, 8, utsArrayOf(
                                            "label"
                                        ))
                                    );
                                }), "_" to 1), 8, utsArrayOf(
                                    "onClick"
                                ))
                            );
                        }), "_" to 1)),
                        createVNode(_component_x_sheet, utsMapOf("width" to "94%", "padding" to utsArrayOf(
                            "0"
                        ), "margin" to utsArrayOf(
                            "0",
                            "20px",
                            "0",
                            "0"
                        ), "round" to utsArrayOf(
                            "10"
                        ), "color" to "#fff"), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                            // This sheet holds a single cell, with a red icon, that links to the
                            // account removal page.
                            return utsArrayOf(
                                createVNode(_component_x_cell, utsMapOf("title" to "注销账号", "bottomBorderInsert" to true, "card" to false, "icon-color" to "red", "icon" to "eraser-fill", "url" to "/pages/safe/safeLogout/index"))
                            );
                        }), "_" to 1))
                    ), 4);
                }
            }
            // setup returns the render function itself, not a vnode, so the framework calls it
            // again on each update.
            return render
        }
        /**
         * The options below are empty: the page declares no props, emits, injections or local
         * components.
         */
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any>> = utsMapOf();
        var emits: Map<String, Any> = utsMapOf();
        var props = normalizePropsOptions(utsMapOf());
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf();
        var components: Map<String, CreateVueComponent> = utsMapOf();
        fun getStyles0(): Map<String, Map<String, Map<String, Any>>> {
            // The image rule sits under the ".scroll-view " descendant key, so it only applies to
            // images inside the scroll view; the scroll-view class centers its children.
            return utsMapOf("scroll-view" to padStyleMapOf(utsMapOf("alignItems" to "center", "flex" to 1)), "image" to utsMapOf(".scroll-view " to utsMapOf("width" to "160rpx", "height" to "160rpx", "marginTop" to 50)));
        }
        /**
         * Computed on first access and then reused, combining this page's styles with
         * GenApp.styles.
         */
        val styles: Map<String, Map<String, Map<String, Any>>>
            by lazy { normalizeCssStyles(utsArrayOf(
                    GenPagesSafeSafeIndexIndex.getStyles0()
                ), utsArrayOf(
                    GenApp.styles
                )) }
    }
}
