// Stand-in for the tmx-ui component x-switch (uni_modules/tmx-ui): an on/off switch showing label[1] when on and
// label[0] when off; a tap emits update:modelValue with the new state, then change, unless disabled.
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsMapOf

open class GenUniModulesTmxUiComponentsXSwitchXSwitch(__ins: ComponentInternalInstance) : VueComponent(__ins) {
    open var modelValue: Boolean? by `$props`
    open var disabled: Boolean? by `$props`
    open var label: UTSArray<String>? by `$props`
    companion object {
        var props = tmxProps("modelValue", "disabled", "label", "color", "bgColor", "round", "size")
        var emits: Map<String, Any?> = utsMapOf("update:modelValue" to null, "change" to null)
        var setup: (GenUniModulesTmxUiComponentsXSwitchXSwitch) -> Any? = fun(_ctx: GenUniModulesTmxUiComponentsXSwitchXSwitch): Any? {
            val onClick = fun(_: Any?) {
                if (isTrue(_ctx.disabled)) return
                val next = !isTrue(_ctx.modelValue)
                _ctx.`$`.emit("update:modelValue", next)
                _ctx.`$`.emit("change", next)
            }
            return fun(): Any? {
                val on = isTrue(_ctx.modelValue)
                val attrs: Map<String, Any?> = utsMapOf("class" to "x-switch", "checked" to on, "onClick" to onClick)
                if (isTrue(_ctx.disabled)) attrs["disabled"] = true
                return createElementVNode("switch", attrs, _ctx.label?.getOrNull(if (on) 1 else 0) ?: "")
            }
        }
    }
}
val GenUniModulesTmxUiComponentsXSwitchXSwitchClass = CreateVueComponent(GenUniModulesTmxUiComponentsXSwitchXSwitch::class.java, { i, _ -> GenUniModulesTmxUiComponentsXSwitchXSwitch(i) })
