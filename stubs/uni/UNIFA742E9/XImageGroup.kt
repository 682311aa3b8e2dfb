// Stand-in for the tmx-ui image group x-image-group (uni_modules/tmx-ui): one image with its label per list entry
// ({url, label}); with preview, a tap fetches that picture through the host's network (as a preview loads it) and shows
// it over the group until tapped again; a picture that can't be had shows 图片加载失败.
package uni.UNIFA742E9

import io.dcloud.uniapp.extapi.downloadFile
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import uts.sdk.modules.DCloudUniNetwork.DownloadFileOptions

open class GenUniModulesTmxUiComponentsXImageGroupXImageGroup(__ins: ComponentInternalInstance) : VueComponent(__ins) {
    open var list: UTSArray<UTSJSONObject>? by `$props`
    open var preview: Any? by `$props`
    companion object {
        var props = tmxProps("list", "preview", "round", "width")
        var setup: (GenUniModulesTmxUiComponentsXImageGroupXImageGroup) -> Any? = fun(_ctx: GenUniModulesTmxUiComponentsXImageGroupXImageGroup): Any? {
            // the picture being previewed: its label and the fetched file ("" while loading, null when it failed)
            val shown = ref<Pair<String, String?>?>(null)
            val open = fun(item: UTSJSONObject) {
                if (!isTrue(_ctx.preview)) return
                val label = item.getString("label") ?: ""
                shown.value = label to ""
                downloadFile(DownloadFileOptions(url = item.getString("url") ?: "",
                    success = { res -> shown.value = label to (if (res.statusCode.toInt() == 200) res.tempFilePath else null) },
                    fail = { shown.value = label to null }))
            }
            return fun(): Any? = createElementVNode("view", utsMapOf("class" to "x-image-group"), UTSArray<Any?>().apply {
                _ctx.list?.forEach { item ->
                    add(createElementVNode("view", utsMapOf("class" to "x-image-group-item", "onClick" to fun() { open(item) }), utsArrayOf(
                        createElementVNode("image", utsMapOf("src" to item.getString("url"))),
                        createElementVNode("text", null, item.getString("label") ?: "")
                    )))
                }
                shown.value?.let { (label, file) ->
                    add(createElementVNode("view", utsMapOf("class" to "x-image-group-preview", "onClick" to fun() { shown.value = null }), utsArrayOf(
                        if (file == null) createElementVNode("text", null, "图片加载失败") else createElementVNode("image", utsMapOf("src" to file)),
                        createElementVNode("text", null, label)
                    )))
                }
            })
        }
    }
}
val GenUniModulesTmxUiComponentsXImageGroupXImageGroupClass = CreateVueComponent(GenUniModulesTmxUiComponentsXImageGroupXImageGroup::class.java, { i, _ -> GenUniModulesTmxUiComponentsXImageGroupXImageGroup(i) })
