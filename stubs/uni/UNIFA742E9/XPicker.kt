// Stand-in for the tmx-ui component x-picker (uni_modules/tmx-ui): a cascading picker over a PICKER_ITEM_INFO tree.
// Its default slot is the trigger (a tap opens it, unless modelShow rules); while open it shows one column a level of
// the tree (the chosen item marked "✓") and 取消 / 确认. Tapping an item chooses it (deeper columns fall back to their
// first item), emits update:modelValue(ids) and update:modelStr(titles joined by ","), then change(ids), so a change
// handler reads the new choice (the bills page reloads its chart from modelStr); 确认 emits the model shown,
// update:modelShow(false) and confirm; 取消 gives back the model held before the first tap, update:modelShow(false), cancel. No colours or sizes.
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.watch
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

open class GenUniModulesTmxUiComponentsXPickerXPicker(__ins: ComponentInternalInstance) : VueComponent(__ins) {
    open var list: UTSArray<PICKER_ITEM_INFO>? by `$props`
    open var modelValue: UTSArray<*>? by `$props`
    open var modelStr: String? by `$props`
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
            var held: Pair<UTSArray<*>?, String?> = Pair(null, null)
            val emitModel = fun(value: UTSArray<*>?, str: String?) {
                if (value != null) _ctx.`$`.emit("update:modelValue", value)
                if (str != null) _ctx.`$`.emit("update:modelStr", str)
            }
            val choose = fun(items: List<PICKER_ITEM_INFO>) {
                chosen.value = ids(items)
                emitModel(UTSArray(chosen.value), items.joinToString(",") { it.title })
            }
            // a change handler may rebuild the tree (the bills page gives the chosen kind its years): the model follows it
            watch({ _ctx.list }, fun(_: Any?) { if (chosen.value.isNotEmpty()) choose(path(chosen.value)) })
            val open = fun(_: Any?) {
                opened.value = true
                _ctx.`$`.emit("update:modelShow", true)
            }
            val close = fun(confirm: Boolean) {
                opened.value = false
                if (confirm) choose(current())
                else if (chosen.value.isNotEmpty()) emitModel(held.first, held.second)
                chosen.value = emptyList()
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
                                    if (chosen.value.isEmpty()) held = Pair(_ctx.modelValue, _ctx.modelStr)
                                    choose(path(ids(items).take(depth) + (item.id ?: item.title)))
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
