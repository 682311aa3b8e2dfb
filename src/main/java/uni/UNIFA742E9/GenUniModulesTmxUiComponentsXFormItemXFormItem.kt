// Stand-in for the tmx-ui component x-form-item (uni_modules/tmx-ui), joined to its part FORM_ITEM: its label, the
// default slot, and under them the error text of the last check. It registers with the x-form around it; its field of
// the form's modelValue is checked against its rules by the form's valid() and again whenever that field changes.
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.inject
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.watch
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import kotlin.reflect.full.memberProperties

open class GenUniModulesTmxUiComponentsXFormItemXFormItem : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var field: String? by `$props`
    open var rule: UTSArray<FORM_RULE>? by `$props`
    open var required: Boolean? by `$props`
    open var label: String? by `$props`
    open var showLabel: Boolean? by `$props`
    /** The message of the last failed check; "" when it passed or has not run. */
    val errorText = ref("")
    var form: GenUniModulesTmxUiComponentsXFormXForm? = null

    /** The value of this item's field in the form's modelValue (null without a form or field). */
    open fun fieldValue(): Any? {
        val model = form?.modelValue ?: return null
        val key = field ?: return null
        return when (model) {
            is UTSJSONObject -> model[key]
            is Map<*, *> -> model[key]
            else -> model::class.memberProperties.firstOrNull { it.name == key }?.getter?.call(model)
        }
    }

    /**
     * Checks the field: empty and not required passes; each rule fails when its valid function says false, or (without
     * one) when a string is shorter than min or longer than max (max ≥ 0), or is empty. Required with no rules: not
     * empty. Returns and shows the first failing rule's errorMessage, "" when all pass.
     */
    open fun check(): String {
        val value = fieldValue()
        val empty = value == null || value == ""
        var msg = ""
        if (!empty || isTrue(required)) {
            val rules = rule ?: UTSArray()
            if (rules.size == 0 && empty) msg = DEFAULT_MESSAGE
            for (r in rules) {
                val valid = r.valid
                val min = r.min
                val max = r.max
                val ok = when {
                    valid != null -> valid(value ?: "")
                    value is String && min != null && value.length < min.toDouble() -> false
                    value is String && max != null && max.toDouble() >= 0 && value.length > max.toDouble() -> false
                    else -> !empty
                }
                if (!ok) { msg = r.errorMessage ?: DEFAULT_MESSAGE; break }
            }
        }
        errorText.value = msg
        return msg
    }
    companion object {
        const val DEFAULT_MESSAGE = "请正确填写"
        var setup: (GenUniModulesTmxUiComponentsXFormItemXFormItem) -> Any? = fun(_ctx: GenUniModulesTmxUiComponentsXFormItemXFormItem): Any? {
            val form = inject<GenUniModulesTmxUiComponentsXFormXForm>("xForm")
            _ctx.form = form
            val item = FORM_ITEM(id = "x-form-item-" + (++seq), ele = _ctx, top = 0, name = _ctx.field ?: "")
            form?.items?.push(item)
            val stop = watch(fun(): Any? = _ctx.fieldValue(), fun(_: Any?) { _ctx.check() })
            onUnmounted(fun() {
                stop()
                form?.items?.remove(item)
            })
            return fun(): Any? = createElementVNode("view", utsMapOf("class" to "x-form-item"), utsArrayOf(
                if (isTrue(_ctx.label) && _ctx.showLabel != false) createElementVNode("text", utsMapOf("class" to "x-form-item-label"), _ctx.label!!) else null,
                renderSlot(_ctx.`$slots`, "default"),
                if (_ctx.errorText.value != "") createElementVNode("text", utsMapOf("class" to "x-form-item-error"), _ctx.errorText.value) else null
            ))
        }
        private var seq = 0
        var props = tmxProps("field", "rule", "required", "label", "showLabel", "showBottomBorder", "labelPadding", "cellPadding")
    }
}
val GenUniModulesTmxUiComponentsXFormItemXFormItemClass = CreateVueComponent(GenUniModulesTmxUiComponentsXFormItemXFormItem::class.java, { i, _ -> GenUniModulesTmxUiComponentsXFormItemXFormItem(i) })
