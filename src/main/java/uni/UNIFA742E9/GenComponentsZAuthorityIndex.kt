/*
 * A Vue component that shows its default slot only when the current user's permissions match the
 * optional `str` list, and otherwise leaves a placeholder comment node. The setup function reads
 * the prop, builds a computed boolean against the shared `userLoginState` permissions, and returns
 * a render function that checks that boolean on each render. The companion object holds the
 * component options that go with `setup`: no styles, no emits, and one optional array prop.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.numberEquals
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

open class GenComponentsZAuthorityIndex : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    open var str: UTSArray<String>? by `$props`
    companion object {
        var setup: (__props: GenComponentsZAuthorityIndex) -> Any? = ::gen_setup
        private fun gen_setup(__props: GenComponentsZAuthorityIndex): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsZAuthorityIndex
            val _cache = __ins.renderCache
            // The prop is read once here, and the computed below works on this captured value.
            val str = __props.str
            // Shown when no permissions are required, "*" is given, or the user holds every listed permission
            val status = computed<Boolean>(fun(): Boolean {
                if (str == null) {
                    return true
                }
                if ((str!!).includes("*")) {
                    return true
                }
                // A single entry gives the same answer as `every`. For example, `["a"]` with
                // permissions `["a","b"]` gives true.
                if (numberEquals((str!!).length, 1)) {
                    return userLoginState.value.permission.includes((str!!)[0])
                }
                // Every entry must be held. `["a","b"]` against permissions `["a"]` gives false,
                // and an empty array gives true.
                return (str!!).every(fun(item: String): Boolean {
                    return userLoginState.value.permission.includes(item)
                }
                )
            }
            )
            val __returned__ = fun(): Any? {
                return if (isTrue(unref(status))) {
                    // The slot gets `key` 0 and the `str` prop as slot props.
                    renderSlot(_ctx.`$slots`, "default", utsMapOf("key" to 0, "str" to _ctx.str))
                } else {
                    // The false branch of the v-if leaves a comment node.
                    createCommentVNode("v-if", true)
                }
            }
            return __returned__
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            normalizeCssStyles(utsArrayOf())
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        var props = normalizePropsOptions(utsMapOf("str" to utsMapOf("type" to "Array", "required" to false)))
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf()
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}
