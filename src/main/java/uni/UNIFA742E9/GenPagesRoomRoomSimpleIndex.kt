/*
 * Defines a uni-app page where a user enters a room number and a householder phone number, then
 * queries a simple binding id. The constructor forwards page lifecycle events as global events and
 * records the scroll position and ready state in xProvitae. In setup, a reactive parame object is
 * shared by the form's modelValue and each input's update handler. The submit closure reads the
 * form through its "form" ref, validates it, awaits inquireRoomSimpleRequest(parame) and shows the
 * returned id in a modal. The render function must have mounted the form before submit can find
 * it.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.extapi.`$emit` as uni__emit
import io.dcloud.uniapp.extapi.showModal as uni_showModal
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
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.toString
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.UniShowModalResult

/**
 * Page component whose behaviour comes from the companion's setup and styles; the constructor only
 * registers lifecycle hooks against the given instance.
 */
open class GenPagesRoomRoomSimpleIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onPageScroll(fun(event: OnPageScrollOptions) {
            // Each scroll event overwrites the shared scrollTop, so the object always holds the
            // latest offset rather than a history.
            xProvitae.scrollTop = event.scrollTop
        }
        , __ins)
        onResize(fun(_: OnResizeOptions) {
            // Resize, hide, ready and show are each rebroadcast under a fixed event name with an
            // empty function as the second argument, so any listener elsewhere can react without a
            // reference to this page.
            uni__emit("onResize", fun() {})
        }
        , __ins)
        onLoad(fun(_: OnLoadOptions) {}
        , __ins)
        onPageHide(fun() {
            uni__emit("onHide", fun() {})
        }
        , __ins)
        onReady(fun() {
            uni__emit("onReady", fun() {})
            // The flag is set only after the onReady event has been emitted.
            xProvitae.pageReady = true
        }
        , __ins)
        onPageShow(fun() {
            uni__emit("onShow", fun() {})
        }
        , __ins)
    }
    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        var props: Map<String, Map<String, Any?>> = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf()
        var components: Map<String, CreateVueComponent> = utsMapOf()
        /**
         * Built once on first access: the page's own styles0 is merged with the app-wide
         * GenApp.styles through normalizeCssStyles.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            normalizeCssStyles(
                utsArrayOf(
                    styles0
                ),
                utsArrayOf(
                    GenApp.styles
                )
            )
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The map is rebuilt on every read. The "tips" rules sit under the ".scroll-view "
                // key, so they apply to a tips element inside the scroll view. The "from" key
                // matches the class given to the form in the render function.
                return utsMapOf("scroll-view" to padStyleMapOf(utsMapOf("flex" to 1, "alignItems" to "center")), "tips" to utsMapOf(".scroll-view " to utsMapOf("width" to "92%", "marginTop" to 20)), "from" to padStyleMapOf(utsMapOf("width" to "94%", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 5, "borderTopRightRadius" to 5, "borderBottomRightRadius" to 5, "borderBottomLeftRadius" to 5, "marginTop" to 5, "paddingTop" to 10, "paddingRight" to 10, "paddingBottom" to 20, "paddingLeft" to 10)))
            }
        /**
         * Runs once per instance: it creates the reactive state and the submit handler, then
         * returns the render closure that the framework calls on every re-render.
         */
        var setup: (__props: GenPagesRoomRoomSimpleIndex) -> Any? = fun(__props: GenPagesRoomRoomSimpleIndex): Any? {
            val __ins = getCurrentInstance()!!
            val __temp = __ins.proxy as GenPagesRoomRoomSimpleIndex
            __ins.renderCache
            val `$this` = getCurrentInstance()!!.proxy!!
            // Both fields start as empty strings. The same reactive object is the form's
            // modelValue and the target of each input's update handler, so typing updates what
            // validation and the request see.
            val parame = reactive(ParameInterface("", ""))
            val submitLoading = ref(false)
            // The flow is: validate the form, set loading, await the request, show the id, and
            // always clear loading. A rejected request that arrives as a UTSError is only logged.
            val submit = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // The "form" key matches the ref on the x-form vnode, so the lookup only works
                    // once that vnode has rendered.
                    val form: GenUniModulesTmxUiComponentsXFormXForm = `$this`.`$refs`["form"] as GenUniModulesTmxUiComponentsXFormXForm
                    val result = form.valid(utsArrayOf())
                    if (!result.valid) {
                        // An invalid form returns before loading is set, so no request is sent and
                        // the button never shows a spinner.
                        return@w
                    }
                    submitLoading.value = true
                    try {
                        val res = await(inquireRoomSimpleRequest(parame)) as UTSJSONObject
                        // Reads the nested data.simpleId number and formats it in radix 10 for the
                        // modal, so a response of {data:{simpleId:42}} shows "42". The !! makes a
                        // response without that path throw instead of opening the modal.
                        val resText = res.getNumber("data.simpleId")!!.toString(10)
                        uni_showModal(ShowModalOptions(title = "查询绑定id成功", content = "内容:" + resText, cancelText = "关闭", confirmText = "确认", success = fun(res: UniShowModalResult) {
                            res.cancel
                        }
                        ))
                        console.log(res)
                    } catch (e: UTSError) {
                        console.log(e, "查询simple失败")
                    } finally{
                        // Runs after success, a caught error or an escaping exception, so the
                        // button can never be left in a loading state.
                        submitLoading.value = false
                    }
                })
            }
            // A single value used as the tips text's lineHeight prop.
            val lineHeight = "1.4"
            return fun(): Any? {
                // Each tag is resolved to its component class on every render before the vnode
                // tree is built.
                val _component_x_text = resolveEasyComponent("x-text", GenUniModulesTmxUiComponentsXTextXTextClass)
                val _component_x_input = resolveEasyComponent("x-input", GenUniModulesTmxUiComponentsXInputXInputClass)
                val _component_x_form_item = resolveEasyComponent("x-form-item", GenUniModulesTmxUiComponentsXFormItemXFormItemClass)
                val _component_x_button = resolveEasyComponent("x-button", GenUniModulesTmxUiComponentsXButtonXButtonClass)
                val _component_x_form = resolveEasyComponent("x-form", GenUniModulesTmxUiComponentsXFormXFormClass)
                // Tree: a scroll view holding a grey hint text, then the form with the room-number
                // item, the phone item and the query button.
                return createElementVNode("scroll-view", utsMapOf("class" to "scroll-view"), utsArrayOf(
                    createVNode(_component_x_text, utsMapOf("_class" to "tips", "heightLight" to utsArrayOf(
                        "楼-单元-房间号",
                        "1-1-1101",
                        "没有单元补0",
                        "1-0-1101"
                    ), "lineHeight" to lineHeight, "fontSize" to "12px", "color" to "#8B8B8B", "label" to "提示: 房间号格式 楼-单元-房间号 例:1-1-1101 没有单元补0 例:1-0-1101")),
                    createVNode(_component_x_form, utsMapOf("ref" to "form", "class" to "from", "labelDirection" to "vertical", "modelValue" to unref(parame)), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                        // Default slot of the form; it returns the two form items and the button
                        // in display order.
                        return utsArrayOf(
                            createVNode(_component_x_form_item, utsMapOf("label" to "房间号", "cellPadding" to utsArrayOf(
                                "0",
                                "0"
                            ), "labelPadding" to utsArrayOf(
                                "0",
                                "5"
                            ), "showBottomBorder" to false, "rule" to unref(rules3).houseNo, "required" to true, "field" to "houseNo"), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return utsArrayOf(
                                    createVNode(_component_x_input, utsMapOf("modelValue" to unref(parame).houseNo, "onUpdate:modelValue" to fun(`value`: String){
                                        // Writes the new text back into the reactive object, which
                                        // triggers a re-render that passes the updated modelValue
                                        // down again.
                                        unref(parame).houseNo = `value`
                                    }
                                    , "fontSize" to "14", "round" to "5", "placeholder" to "请输入房间号 列: 1-1-1101"), null, 8, utsArrayOf(
                                        "modelValue",
                                        "onUpdate:modelValue"
                                    ))
                                )
                            }
                            ), "_" to 1), 8, utsArrayOf(
                                "rule"
                            )),
                            createVNode(_component_x_form_item, utsMapOf("label" to "手机号", "cellPadding" to utsArrayOf(
                                "0",
                                "0"
                            ), "labelPadding" to utsArrayOf(
                                "10",
                                "5"
                            ), "showBottomBorder" to false, "rule" to unref(rules3).householderPhone, "required" to true, "field" to "householderPhone"), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return utsArrayOf(
                                    createVNode(_component_x_input, utsMapOf("modelValue" to unref(parame).householderPhone, "onUpdate:modelValue" to fun(`value`: String){
                                        // Same two-way binding as the room number, but for
                                        // householderPhone.
                                        unref(parame).householderPhone = `value`
                                    }
                                    , "fontSize" to "14", "round" to "5", "placeholder" to "请输入手机号"), null, 8, utsArrayOf(
                                        "modelValue",
                                        "onUpdate:modelValue"
                                    ))
                                )
                            }
                            ), "_" to 1), 8, utsArrayOf(
                                "rule"
                            )),
                            createVNode(_component_x_button, utsMapOf("width" to "100%", "style" to normalizeStyle(utsMapOf("margin-top" to "30px")), "onClick" to submit, "loading" to unref(submitLoading)), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return utsArrayOf(
                                    "查询"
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
            ;
        }
        ;
    }
}
