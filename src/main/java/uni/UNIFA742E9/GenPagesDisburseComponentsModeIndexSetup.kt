/*
 * Renders a payment-method picker: setup creates the selected-mode state and two handlers, then
 * returns a render closure that draws an x-radio-group holding a WeChat option and an Alipay
 * option. The group's modelValue comes from defaultMode, and its change event is forwarded to the
 * parent as defaultModeChange. The WeChat option is marked disabled, and tapping it shows an error
 * toast. Each option's label slot draws a brand icon, a caption and a marker icon whose colour
 * follows the slot's checked flag.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withScopedSlotCtx
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

fun GenPagesDisburseComponentsModeIndexSetup(__props: GenPagesDisburseComponentsModeIndex): Any? {
    // The non-null assertion means this must run during component setup; if getCurrentInstance
    // yields null here, the call throws.
    val __ins = getCurrentInstance()!!
    val _ctx = __ins.proxy as GenPagesDisburseComponentsModeIndex
    val _cache = __ins.renderCache
    fun emit(event: String, vararg args: Any?) {
        __ins.emit(event, *args)
    }
    // Starts at "alipay", so the Alipay radio is the group value on first render; nothing in this
    // file assigns it afterwards.
    val defaultMode = ref("alipay")
    val aaa = fun(){
        showToast(ShowToastOptions(title = "暂不支持微信支付",icon = "error"))
    }
    // Receives the value of the newly chosen radio, for example "alipay", and passes it unchanged
    // to the parent.
    val change = fun(kVal: String){
        emit("defaultModeChange", kVal)
    }
    // Runs on every render, so the three components are resolved here on each pass rather than
    // once in setup.
    return fun(): Any? {
        val _component_x_icon = resolveEasyComponent("x-icon", GenUniModulesTmxUiComponentsXIconXIconClass)
        val _component_x_radio = resolveEasyComponent("x-radio", GenUniModulesTmxUiComponentsXRadioXRadioClass)
        val _component_x_radio_group = resolveEasyComponent("x-radio-group", GenUniModulesTmxUiComponentsXRadioGroupXRadioGroupClass)
        // Patch flag 8 with ["modelValue"] marks modelValue as the only dynamic prop to diff, and
        // the "_" to 1 entry marks the default slot as stable.
        return createVNode(_component_x_radio_group, utsMapOf("class" to "group", "onChange" to change, "modelValue" to unref(defaultMode)), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
            // The WeChat entry is marked disabled, with onClick wired to aaa and hiddenCheckbox
            // set; its label slot draws its own marker icon.
            return utsArrayOf(
                createVNode(_component_x_radio, utsMapOf("style" to normalizeStyle(utsMapOf("width" to "100%", "margin-bottom" to "8px")), "hiddenCheckbox" to true, "value" to "wxpay", "size" to "16px", "disabled" to true, "onClick" to aaa), utsMapOf("label" to withScopedSlotCtx(fun(slotProps: GenUniModulesTmxUiComponentsXRadioXRadioSlotDataLabel): UTSArray<Any> {
                    // slotProps.checked picks the marker colour: #48B9FF when this radio is
                    // selected and #999999 otherwise. Flag 8 lists color as that icon's only
                    // dynamic prop.
                    return utsArrayOf(
                        createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("flex-direction" to "row", "justify-content" to "space-between", "align-items" to "center"))), utsArrayOf(
                            createVNode(_component_x_icon, utsMapOf("fontSize" to "20px", "name" to "wechat-pay-fill", "color" to "#62C14C")),
                            createElementVNode("text", utsMapOf("class" to "pay-radio-solt"), "微信"),
                            createVNode(_component_x_icon, utsMapOf("fontSize" to "20px", "name" to "focus-fill", "color" to (if (slotProps.checked) {
                                "#48B9FF"
                            } else {
                                "#999999"
                            })), null, 8, utsArrayOf(
                                "color"
                            ))
                        ), 4 /* STYLE */)
                    )
                }), "_" to 1 /* STABLE */), 8, utsArrayOf(
                    "style"
                )),
                createVNode(_component_x_radio, utsMapOf("style" to normalizeStyle(utsMapOf("width" to "100%")), "hiddenCheckbox" to true, "value" to "alipay", "size" to "16px"), utsMapOf("label" to withScopedSlotCtx(fun(slotProps: GenUniModulesTmxUiComponentsXRadioXRadioSlotDataLabel): UTSArray<Any> {
                    // The Alipay label mirrors the WeChat one, but its radio has no disabled flag
                    // and no click handler.
                    return utsArrayOf(
                        createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("flex-direction" to "row", "justify-content" to "space-between", "align-items" to "center"))), utsArrayOf(
                            createVNode(_component_x_icon, utsMapOf("fontSize" to "20px", "name" to "alipay-fill", "color" to "#2D78F5")),
                            createElementVNode("text", utsMapOf("class" to "pay-radio-solt"), "支付宝"),
                            createVNode(_component_x_icon, utsMapOf("fontSize" to "20px", "name" to "focus-fill", "color" to (if (slotProps.checked) {
                                "#48B9FF"
                            } else {
                                "#999999"
                            })), null, 8, utsArrayOf(
                                "color"
                            ))
                        ), 4 /* STYLE */)
                    )
                }), "_" to 1 /* STABLE */), 8, utsArrayOf(
                    "style"
                ))
            )
        }), "_" to 1 /* STABLE */), 8, utsArrayOf("modelValue"))
    }
}
