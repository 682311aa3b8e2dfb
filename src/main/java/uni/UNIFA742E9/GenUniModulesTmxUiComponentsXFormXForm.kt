// Stand-in for the tmx-ui component x-form (uni_modules/tmx-ui), joined to its parts FORM_ITEM and FORM_SUBMIT_RESULT:
// the default slot; the x-form-items inside register with it (FORM_ITEM), and valid(keys) checks them.
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.provide
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

open class GenUniModulesTmxUiComponentsXFormXForm : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /** The object whose fields the items check (the page's reactive param object). */
    open var modelValue: Any? by `$props`
    /** The items inside, in the order they were set up. */
    val items = UTSArray<FORM_ITEM>()

    /** Checks the items whose field is in [keys] (all items when [keys] is empty); shows each item's error text. */
    open fun valid(keys: UTSArray<String>): FORM_SUBMIT_RESULT {
        val formData = UTSArray<FORM_SUBMIT_OBJECT>()
        var failed: FORM_SUBMIT_OBJECT? = null
        for (item in items.toList()) {
            if (keys.size > 0 && !keys.includes(item.name)) continue
            val msg = item.ele.check()
            val o = FORM_SUBMIT_OBJECT(key = item.name, value = item.ele.fieldValue(), valid = msg == "", errorMessage = msg)
            formData.push(o)
            if (failed == null && msg != "") failed = o
        }
        return FORM_SUBMIT_RESULT(valid = failed == null, errorMessage = failed?.errorMessage ?: "", key = failed?.key ?: "", formData = formData)
    }
    companion object {
        var setup: (GenUniModulesTmxUiComponentsXFormXForm) -> Any? = fun(_ctx: GenUniModulesTmxUiComponentsXFormXForm): Any? {
            provide("xForm", _ctx)
            return fun(): Any? = createElementVNode("view", utsMapOf("class" to "x-form"), utsArrayOf(renderSlot(_ctx.`$slots`, "default")))
        }
        var props = tmxProps("modelValue", "labelWidth", "labelDirection", "showLabel")
    }
}
val GenUniModulesTmxUiComponentsXFormXFormClass = CreateVueComponent(GenUniModulesTmxUiComponentsXFormXForm::class.java, { i, _ -> GenUniModulesTmxUiComponentsXFormXForm(i) })
