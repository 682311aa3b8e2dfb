// Stand-in for the tmx-ui component x-picker (uni_modules/tmx-ui): a cascading picker over a PICKER_ITEM_INFO tree.
// Its default slot is the trigger (a tap opens it, unless modelShow rules); while open it shows one column a level of
// the tree (the chosen item marked "✓") and 取消 / 确认. Tapping an item chooses it (deeper columns fall back to their
// first item) and emits change(ids); 确认 emits update:modelValue(ids), update:modelStr(titles joined by ","),
// update:modelShow(false) and confirm. No colours or sizes.
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

open class GenUniModulesTmxUiComponentsXPickerXPicker(__ins: ComponentInternalInstance) : VueComponent(__ins) {
    open var list: UTSArray<PICKER_ITEM_INFO>? by `$props`
    open var modelValue: UTSArray<*>? by `$props`
    open var modelShow: Boolean? by `$props`
    companion object {
        var props = tmxProps("list", "modelValue", "modelStr", "modelShow", "title")
        var emits: Map<String, Any?> = utsMapOf("update:modelValue" to null, "update:modelStr" to null, "update:modelShow" to null, "confirm" to null, "change" to null, "cancel" to null)
        var setup: (GenUniModulesTmxUiComponentsXPickerXPicker) -> Any? = fun(_ctx: GenUniModulesTmxUiComponentsXPickerXPicker): Any? {
            val opened = ref(false)
            val chosen = ref<List<String>>(emptyList())
            fun isOpen() = _ctx.modelShow ?: opened.value
            /** The chosen item of each level: [ids] as far as they name items, then each level's first item. */
            fun path(ids: List<String>): List<PICKER_ITEM_INFO> {
                val out = ArrayList<PICKER_ITEM_INFO>()
                var level: List<PICKER_ITEM_INFO>? = _ctx.list
                while (!level.isNullOrEmpty()) {
                    val item = level.firstOrNull { (it.id ?: it.title) == ids.getOrNull(out.size) } ?: level.first()
                    out.add(item)
                    level = item.children
                }
                return out
            }
            fun ids(items: List<PICKER_ITEM_INFO>) = items.map { it.id ?: it.title }
            /** What is chosen while open: the taps so far, else modelValue. */
            fun current() = path(chosen.value.ifEmpty { _ctx.modelValue?.map { v: Any? -> v.toString() } ?: emptyList() })
            val open = fun(_: Any?) {
                opened.value = true
                _ctx.`$`.emit("update:modelShow", true)
            }
            val close = fun(confirm: Boolean) {
                opened.value = false
                val items = current()
                chosen.value = emptyList()
                if (confirm) {
                    _ctx.`$`.emit("update:modelValue", UTSArray(ids(items)))
                    _ctx.`$`.emit("update:modelStr", items.joinToString(",") { it.title })
                }
                _ctx.`$`.emit("update:modelShow", false)
                _ctx.`$`.emit(if (confirm) "confirm" else "cancel")
            }
            return fun(): Any? {
                val columns = UTSArray<Any?>()
                if (isOpen()) {
                    val items = current()
                    var level: List<PICKER_ITEM_INFO>? = _ctx.list
                    for (depth in items.indices) {
                        columns.add(createElementVNode("view", utsMapOf("class" to "x-picker-column"), UTSArray<Any?>().apply {
                            level!!.forEach { item ->
                                val pick = fun(_: Any?) {
                                    if (item.disabled == true) return
                                    chosen.value = ids(path(ids(items).take(depth) + (item.id ?: item.title)))
                                    _ctx.`$`.emit("change", UTSArray(chosen.value))
                                }
                                add(createElementVNode("text", utsMapOf("class" to "x-picker-item", "onClick" to pick), (if (item === items[depth]) "✓ " else "") + item.title))
                            }
                        }))
                        level = items[depth].children
                    }
                }
                return createElementVNode("view", utsMapOf("class" to "x-picker"), utsArrayOf(
                    createElementVNode("view", utsMapOf("class" to "x-picker-trigger", "onClick" to open), utsArrayOf(renderSlot(_ctx.`$slots`, "default"))),
                    if (isOpen()) createElementVNode("view", utsMapOf("class" to "x-picker-panel"), utsArrayOf(
                        createElementVNode("text", utsMapOf("class" to "x-picker-cancel", "onClick" to fun(_: Any?) { close(false) }), "取消"),
                        createElementVNode("view", utsMapOf("class" to "x-picker-columns"), columns),
                        createElementVNode("text", utsMapOf("class" to "x-picker-confirm", "onClick" to fun(_: Any?) { close(true) }), "确认")
                    )) else null
                ))
            }
        }
    }
}
val GenUniModulesTmxUiComponentsXPickerXPickerClass = CreateVueComponent(GenUniModulesTmxUiComponentsXPickerXPicker::class.java, { i, _ -> GenUniModulesTmxUiComponentsXPickerXPicker(i) })
