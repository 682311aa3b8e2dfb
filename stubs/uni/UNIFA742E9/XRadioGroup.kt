// Stand-in for the tmx-ui component x-radio-group (uni_modules/tmx-ui): holds the picked value (modelValue) for the
// x-radio components in its default slot; a radio that is picked makes it emit update:modelValue and then change.
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.provide
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uts.Map
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

open class GenUniModulesTmxUiComponentsXRadioGroupXRadioGroup(__ins: ComponentInternalInstance) : VueComponent(__ins) {
    open var modelValue: Any? by `$props`

    /** Called by a radio inside when it is tapped. */
    fun pick(value: Any?) {
        if (value == modelValue) return
        `$`.emit("update:modelValue", value)
        `$`.emit("change", value)
    }

    companion object {
        var props = tmxProps("modelValue", "direction")
        var emits: Map<String, Any?> = utsMapOf("update:modelValue" to null, "change" to null)
        var setup: (GenUniModulesTmxUiComponentsXRadioGroupXRadioGroup) -> Any? = fun(_ctx: GenUniModulesTmxUiComponentsXRadioGroupXRadioGroup): Any? {
            provide("xRadioGroup", _ctx)
            return fun(): Any? = createElementVNode("view", utsMapOf("class" to "x-radio-group"), utsArrayOf(renderSlot(_ctx.`$slots`, "default")))
        }
    }
}
val GenUniModulesTmxUiComponentsXRadioGroupXRadioGroupClass = CreateVueComponent(GenUniModulesTmxUiComponentsXRadioGroupXRadioGroup::class.java, { i, _ -> GenUniModulesTmxUiComponentsXRadioGroupXRadioGroup(i) })
