// Stand-in for the tmx-ui component x-search (uni_modules/tmx-ui): an input bound to modelValue (typing emits
// update:modelValue), a 搜索 button that emits confirm (as the keyboard's confirm key does), and while there is text a
// 清除 button that empties it and emits clear. No colours or sizes.
package uni.UNIFA742E9

import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

open class GenUniModulesTmxUiComponentsXSearchXSearch(__ins: ComponentInternalInstance) : VueComponent(__ins) {
    open var modelValue: String? by `$props`
    open var placeholder: String? by `$props`
    companion object {
        var props = tmxProps("modelValue", "placeholder", "color", "round")
        var emits: Map<String, Any?> = utsMapOf("update:modelValue" to null, "confirm" to null, "clear" to null)
        var setup: (GenUniModulesTmxUiComponentsXSearchXSearch) -> Any? = fun(_ctx: GenUniModulesTmxUiComponentsXSearchXSearch): Any? {
            val onInput = fun(e: UniInputEvent) { _ctx.`$`.emit("update:modelValue", e.detail.value) }
            val confirm = fun() { _ctx.`$`.emit("confirm", _ctx.modelValue ?: "") }
            val clear = fun() {
                _ctx.`$`.emit("update:modelValue", "")
                _ctx.`$`.emit("clear")
            }
            return fun(): Any? = createElementVNode("view", utsMapOf("class" to "x-search"), utsArrayOf(
                createElementVNode("input", utsMapOf("class" to "x-search-input", "value" to (_ctx.modelValue ?: ""), "placeholder" to _ctx.placeholder, "onInput" to onInput, "onConfirm" to confirm)),
                if (isTrue(_ctx.modelValue)) createElementVNode("text", utsMapOf("class" to "x-search-clear", "onClick" to clear), "清除") else createCommentVNode("v-if", true),
                createElementVNode("text", utsMapOf("class" to "x-search-button", "onClick" to confirm), "搜索")
            ))
        }
    }
}
val GenUniModulesTmxUiComponentsXSearchXSearchClass = CreateVueComponent(GenUniModulesTmxUiComponentsXSearchXSearch::class.java, { i, _ -> GenUniModulesTmxUiComponentsXSearchXSearch(i) })
