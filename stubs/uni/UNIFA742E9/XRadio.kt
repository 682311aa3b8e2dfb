// Stand-in for the tmx-ui component x-radio (uni_modules/tmx-ui): one choice of the x-radio-group around it, checked
// while the group's modelValue equals its value. It shows its label slot (scoped with checked), and its label (else its
// value) as an attribute; a tap emits click and, unless disabled, picks it in the group. No colours or sizes.
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.inject
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

/** The scoped data of x-radio's label slot. */
open class GenUniModulesTmxUiComponentsXRadioXRadioSlotDataLabel(var checked: Boolean)

open class GenUniModulesTmxUiComponentsXRadioXRadio(__ins: ComponentInternalInstance) : VueComponent(__ins) {
    open var value: Any? by `$props`
    open var label: Any? by `$props`
    open var disabled: Boolean? by `$props`
    companion object {
        var props = tmxProps("value", "label", "hiddenCheckbox", "size", "disabled", "labelSpace", "borderColor", "checkedColor")
        var emits: Map<String, Any?> = utsMapOf("click" to null)
        var setup: (GenUniModulesTmxUiComponentsXRadioXRadio) -> Any? = fun(_ctx: GenUniModulesTmxUiComponentsXRadioXRadio): Any? {
            val group = inject<GenUniModulesTmxUiComponentsXRadioGroupXRadioGroup>("xRadioGroup")
            val onClick = fun() {
                _ctx.`$`.emit("click")
                if (!isTrue(_ctx.disabled)) group?.pick(_ctx.value)
            }
            return fun(): Any? {
                val checked = group != null && group.modelValue == _ctx.value
                val attrs: Map<String, Any?> = utsMapOf("class" to "x-radio", "label" to (_ctx.label ?: _ctx.value), "onClick" to onClick)
                if (checked) attrs["checked"] = true
                if (isTrue(_ctx.disabled)) attrs["disabled"] = true
                return createElementVNode("view", attrs, utsArrayOf(renderSlot(_ctx.`$slots`, "label", utsMapOf("checked" to checked))))
            }
        }
    }
}
val GenUniModulesTmxUiComponentsXRadioXRadioClass = CreateVueComponent(GenUniModulesTmxUiComponentsXRadioXRadio::class.java, { i, _ -> GenUniModulesTmxUiComponentsXRadioXRadio(i) })
