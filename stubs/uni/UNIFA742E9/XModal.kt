// Stand-in for the tmx-ui component x-modal (uni_modules/tmx-ui): while open, its title, the default slot and the buttons
// 取消 and 确认. It opens when show turns true; either button emits cancel or confirm, closes it and emits update:show
// false. No mask, colours, sizes or animation.
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.watch
import io.dcloud.uts.Map
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

open class GenUniModulesTmxUiComponentsXModalXModal(__ins: ComponentInternalInstance) : VueComponent(__ins) {
    open var show: Boolean? by `$props`
    open var title: Any? by `$props`
    companion object {
        var props = tmxProps("show", "title", "height")
        var emits: Map<String, Any?> = utsMapOf("confirm" to null, "cancel" to null, "update:show" to null)
        var setup: (GenUniModulesTmxUiComponentsXModalXModal) -> Any? = fun(_ctx: GenUniModulesTmxUiComponentsXModalXModal): Any? {
            val open = ref(isTrue(_ctx.show))
            watch(fun(): Boolean = isTrue(_ctx.show), fun(v: Boolean) { open.value = v })
            val close = fun(event: String): (Any?) -> Unit = fun(_: Any?) {
                _ctx.`$`.emit(event)
                open.value = false
                _ctx.`$`.emit("update:show", false)
            }
            return fun(): Any? {
                if (!open.value) return createCommentVNode("v-if", true)
                return createElementVNode("view", utsMapOf("class" to "x-modal"), utsArrayOf(
                    if (isTrue(_ctx.title)) createElementVNode("text", utsMapOf("class" to "x-modal-title"), toDisplayString(_ctx.title)) else null,
                    renderSlot(_ctx.`$slots`, "default"),
                    createElementVNode("button", utsMapOf("class" to "x-modal-cancel", "onClick" to close("cancel")), "取消"),
                    createElementVNode("button", utsMapOf("class" to "x-modal-confirm", "onClick" to close("confirm")), "确认")
                ))
            }
        }
    }
}
val GenUniModulesTmxUiComponentsXModalXModalClass = CreateVueComponent(GenUniModulesTmxUiComponentsXModalXModal::class.java, { i, _ -> GenUniModulesTmxUiComponentsXModalXModal(i) })
