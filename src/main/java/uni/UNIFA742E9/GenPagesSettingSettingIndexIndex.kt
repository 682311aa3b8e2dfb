package uni.UNIFA742E9

import io.dcloud.uniapp.extapi.`$emit` as uni__emit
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
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

open class GenPagesSettingSettingIndexIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String): super(__ins, __renderer) {
        onPageScroll(fun(e: OnPageScrollOptions){
            xProvitae.scrollTop = e.scrollTop
        }
        , __ins)
        onResize(fun(_: OnResizeOptions){
            uni__emit("onResize", fun(){})
        }
        , __ins)
        onLoad(fun(_: OnLoadOptions){
        }
        , __ins)
        onPageHide(fun(){
            uni__emit("onHide", fun(){})
        }
        , __ins)
        onReady(fun(){
            uni__emit("onReady", fun(){})
            xProvitae.pageReady = true
        }
        , __ins)
        onPageShow(fun(){
            uni__emit("onShow", fun(){})
        }
        , __ins)
    }
    override fun `$render`(): Any {
        val _cache = this.`$`.renderCache
        val _component_x_cell = resolveEasyComponent("x-cell", GenUniModulesTmxUiComponentsXCellXCellClass)
        val _component_x_sheet = resolveEasyComponent("x-sheet", GenUniModulesTmxUiComponentsXSheetXSheetClass)
        val _component_x_text = resolveEasyComponent("x-text", GenUniModulesTmxUiComponentsXTextXTextClass)
        return createElementVNode("scroll-view", utsMapOf("style" to normalizeStyle(utsMapOf("flex" to "1"))), utsArrayOf(
            createVNode(_component_x_sheet, utsMapOf("width" to "100%", "margin" to utsArrayOf(
                "0",
                "10px",
                "0",
                "0"
            ), "padding" to utsArrayOf(
                "0"
            ), "color" to "#fff", "round" to utsArrayOf(
                "0"
            )), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                return utsArrayOf(
                    createVNode(_component_x_cell, utsMapOf("card" to false, "url" to "/pages/user/userIndex/index", "title" to "账号资料")),
                    createVNode(_component_x_cell, utsMapOf("card" to false, "url" to "/pages/safe/safeIndex/index", "title" to "账号安全"))
                )
            }
            ), "_" to 1)),
            createVNode(_component_x_sheet, utsMapOf("width" to "100%", "margin" to utsArrayOf(
                "0",
                "10px",
                "0",
                "0"
            ), "padding" to utsArrayOf(
                "0"
            ), "color" to "#fff", "round" to utsArrayOf(
                "0"
            )), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                return utsArrayOf(
                    createVNode(_component_x_cell, utsMapOf("card" to false, "url" to "/pages/dialog/dialogWeb/index?path=http://app.example/userAgreement.html", "title" to "用户协议")),
                    createVNode(_component_x_cell, utsMapOf("card" to false, "url" to "/pages/dialog/dialogWeb/index?path=http://app.example", "title" to "隐私政策"))
                )
            }
            ), "_" to 1)),
            createVNode(_component_x_sheet, utsMapOf("width" to "100%", "margin" to utsArrayOf(
                "0",
                "10px",
                "0",
                "0"
            ), "padding" to utsArrayOf(
                "0"
            ), "color" to "#fff", "round" to utsArrayOf(
                "0"
            )), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                return utsArrayOf(
                    createVNode(_component_x_cell, utsMapOf("card" to false, "url" to "/pages/index/button", "title" to "官方邮箱"), utsMapOf("label" to withSlotCtx(fun(): UTSArray<Any> {
                        return utsArrayOf(
                            createVNode(_component_x_text, utsMapOf("fontSize" to "12px", "color" to "#C3BFC3", "label" to "contact@mail.example"))
                        )
                    }
                    ), "_" to 1)),
                    createVNode(_component_x_cell, utsMapOf("card" to false, "url" to "/pages/index/button", "title" to "IPC备案号"), utsMapOf("label" to withSlotCtx(fun(): UTSArray<Any> {
                        return utsArrayOf(
                            createVNode(_component_x_text, utsMapOf("fontSize" to "12px", "color" to "#C3BFC3", "label" to "津ICP备2023006366号-3A"))
                        )
                    }
                    ), "_" to 1))
                )
            }
            ), "_" to 1))
        ), 4)
    }
    companion object {
        @Suppress("USELESS_CAST")
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy(fun(): Map<String, Map<String, Map<String, Any>>> {
            return normalizeCssStyles(utsArrayOf(), utsArrayOf(
                GenApp.styles
            ))
        }
        )
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        var props = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf()
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}
