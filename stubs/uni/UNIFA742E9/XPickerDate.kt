// Stand-in for the tmx-ui component x-picker-date (uni_modules/tmx-ui), month type only as the pages use it: while
// modelShow is set it lists the months from start to end and 取消 / 确定; a tapped month is picked, 确定 emits
// update:modelValue (YYYY-MM-01), update:modelStr (the month in format), update:modelShow(false) and confirm.
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import java.time.YearMonth

open class GenUniModulesTmxUiComponentsXPickerDateXPickerDate(__ins: ComponentInternalInstance) : VueComponent(__ins) {
    open var modelValue: String? by `$props`
    open var modelShow: Boolean? by `$props`
    open var format: String? by `$props`
    open var start: String? by `$props`
    open var end: String? by `$props`
    companion object {
        var props = tmxProps("type", "format", "start", "end", "modelValue", "modelStr", "modelShow")
        var emits: Map<String, Any?> = utsMapOf("update:modelValue" to null, "update:modelStr" to null, "update:modelShow" to null, "confirm" to null, "cancel" to null)
        private fun month(s: String?): YearMonth? = s?.takeIf { it.length >= 7 }?.let { runCatching { YearMonth.parse(it.take(7)) }.getOrNull() }
        var setup: (GenUniModulesTmxUiComponentsXPickerDateXPickerDate) -> Any? = fun(_ctx: GenUniModulesTmxUiComponentsXPickerDateXPickerDate): Any? {
            val picked = ref<YearMonth?>(null)
            val close = fun() { picked.value = null; _ctx.`$`.emit("update:modelShow", false) }
            val confirm = fun(_: Any?) {
                val m = picked.value ?: month(_ctx.modelValue) ?: YearMonth.now()
                val f = (_ctx.format ?: "YYYY-MM-DD").replace("YYYY", "%1\$tY").replace("MM", "%1\$tm").replace("DD", "%1\$td")
                _ctx.`$`.emit("update:modelValue", m.atDay(1).toString())
                _ctx.`$`.emit("update:modelStr", String.format(f, m.atDay(1)))
                close()
                _ctx.`$`.emit("confirm")
            }
            return fun(): Any? {
                if (!isTrue(_ctx.modelShow)) return createCommentVNode("x-picker-date", true)
                val current = picked.value ?: month(_ctx.modelValue)
                val items = UTSArray<Any?>()
                var m = month(_ctx.start) ?: YearMonth.now().minusYears(1)
                val last = month(_ctx.end) ?: YearMonth.now()
                while (!m.isAfter(last)) {
                    val it = m
                    val attrs: Map<String, Any?> = utsMapOf("class" to "x-picker-date-item", "onClick" to fun(_: Any?) { picked.value = it })
                    if (it == current) attrs["checked"] = true
                    items.push(createElementVNode("text", attrs, it.toString()))
                    m = m.plusMonths(1)
                }
                return createElementVNode("view", utsMapOf("class" to "x-picker-date"), utsArrayOf(
                    createElementVNode("view", utsMapOf("class" to "x-picker-date-list"), items),
                    createElementVNode("button", utsMapOf("onClick" to fun(_: Any?) { close(); _ctx.`$`.emit("cancel") }), "取消"),
                    createElementVNode("button", utsMapOf("onClick" to confirm), "确定")
                ))
            }
        }
    }
}
val GenUniModulesTmxUiComponentsXPickerDateXPickerDateClass = CreateVueComponent(GenUniModulesTmxUiComponentsXPickerDateXPickerDate::class.java, { i, _ -> GenUniModulesTmxUiComponentsXPickerDateXPickerDate(i) })
