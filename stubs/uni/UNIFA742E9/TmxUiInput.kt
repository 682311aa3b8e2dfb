// Stand-in for the tmx-ui component x-input (uni_modules/tmx-ui): a native input bound to modelValue; typing emits
// update:modelValue and input with the text. The inputRight (or right) slot follows the input. No colours or sizes.
package uni.UNIFA742E9

import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

open class GenUniModulesTmxUiComponentsXInputXInput(__ins: ComponentInternalInstance) : VueComponent(__ins) {
    open var modelValue: Any? by `$props`
    open var placeholder: String? by `$props`
    open var password: Boolean? by `$props`
    open var type: String? by `$props`
    open var disabled: Boolean? by `$props`
    companion object {
        var props = tmxProps("modelValue", "placeholder", "password", "type", "disabled", "fontColor", "darkFontColor", "color", "darkBgColor",
            "round", "height", "fontSize", "validateType", "passwordIcon", "inputPadding")
        var emits: Map<String, Any?> = utsMapOf("update:modelValue" to null, "input" to null)
        var setup: (GenUniModulesTmxUiComponentsXInputXInput) -> Any? = fun(_ctx: GenUniModulesTmxUiComponentsXInputXInput): Any? {
            val onInput = fun(e: UniInputEvent) {
                if (isTrue(_ctx.disabled)) return
                _ctx.`$`.emit("update:modelValue", e.detail.value)
                _ctx.`$`.emit("input", e.detail.value)
            }
            return fun(): Any? {
                val attrs: Map<String, Any?> = utsMapOf("class" to "x-input-input", "value" to (_ctx.modelValue ?: ""), "placeholder" to _ctx.placeholder, "onInput" to onInput)
                if (isTrue(_ctx.password)) attrs["password"] = true
                if (isTrue(_ctx.type)) attrs["type"] = _ctx.type
                if (isTrue(_ctx.disabled)) attrs["disabled"] = true
                return createElementVNode("view", utsMapOf("class" to "x-input"), utsArrayOf(
                    createElementVNode("input", attrs),
                    renderSlot(_ctx.`$slots`, "inputRight"),
                    renderSlot(_ctx.`$slots`, "right")
                ))
            }
        }
    }
}
val GenUniModulesTmxUiComponentsXInputXInputClass = CreateVueComponent(GenUniModulesTmxUiComponentsXInputXInput::class.java, { i, _ -> GenUniModulesTmxUiComponentsXInputXInput(i) })
