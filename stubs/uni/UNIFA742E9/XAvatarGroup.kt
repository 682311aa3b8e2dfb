// Stand-in for the tmx-ui component x-avatar-group (uni_modules/tmx-ui) until its parts (AvatarGroupSetup.kt,
// XAvatarGroupRender.kt, the *Provider.kt files) are joined: one element per list entry (at most maxCount when it
// is above 0): an image for an image path/URL, else the entry's first character as text. A tap emits click(name, index).
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsMapOf

open class GenUniModulesTmxUiComponentsXAvatarGroupXAvatarGroup(__ins: ComponentInternalInstance) : VueComponent(__ins) {
    open var list: UTSArray<String>? by `$props`
    open var maxCount: Number? by `$props`
    companion object {
        var props = tmxProps("list", "maxCount", "size", "round", "gutter", "randomBgColor", "showCount", "fontSize", "flat", "bgColor", "count")
        var emits: Map<String, Any?> = utsMapOf("click" to null, "moreClick" to null)
        var setup: (GenUniModulesTmxUiComponentsXAvatarGroupXAvatarGroup) -> Any? = fun(_ctx: GenUniModulesTmxUiComponentsXAvatarGroupXAvatarGroup): Any? {
            return fun(): Any? = createElementVNode("view", utsMapOf("class" to "xAvatarGroup"), UTSArray<Any?>().apply {
                val max = _ctx.maxCount?.toInt() ?: 0
                _ctx.list?.forEachIndexed { i, name ->
                    if (max > 0 && i >= max) return@forEachIndexed
                    val onClick = fun() { _ctx.`$`.emit("click", name, i) }
                    add(if (IsFileImgChecker(name)) createElementVNode("image", utsMapOf("class" to "xAvatarGroupImage", "src" to name, "onClick" to onClick))
                        else createElementVNode("text", utsMapOf("class" to "xAvatarGroupImageBytext", "onClick" to onClick), name.take(1)))
                }
            })
        }
    }
}
val GenUniModulesTmxUiComponentsXAvatarGroupXAvatarGroupClass = CreateVueComponent(GenUniModulesTmxUiComponentsXAvatarGroupXAvatarGroup::class.java, { i, _ -> GenUniModulesTmxUiComponentsXAvatarGroupXAvatarGroup(i) })
