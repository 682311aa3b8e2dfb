// The tmx-ui component x-avatar-group (uni_modules/tmx-ui), joined to its parts: AvatarGroupSetup (setup and render),
// AvatarGroupStyles, the *Provider computed values and XAVATARGROUPITEMTYPE. Props as the parts read them.
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

/**
 * Each prop below delegates to $props, so a read gives the parent's value or the default declared
 * in props; setup is AvatarGroupSetup.
 */
open class GenUniModulesTmxUiComponentsXAvatarGroupXAvatarGroup : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * The default for list is a function that returns a new empty array, so instances never share
     * one default array.
     */
    open var list: UTSArray<String> by `$props`
    /**
     * maxCount and count both default to 0.
     */
    open var maxCount: Number by `$props`
    /**
     * size, round, gutter and fontSize are strings that carry their unit, such as "80rpx"; round
     * and gutter default to "0".
     */
    open var size: String by `$props`
    open var round: String by `$props`
    open var gutter: String by `$props`
    open var flat: Boolean by `$props`
    open var randomBgColor: Boolean by `$props`
    open var showCount: Boolean by `$props`
    open var count: Number by `$props`
    /**
     * bgColor defaults to "primary"; darkBgColor, fontColor, darkFontColor and placeIcon default
     * to "".
     */
    open var bgColor: String by `$props`
    open var darkBgColor: String by `$props`
    open var model: String by `$props`
    open var fontSize: String by `$props`
    open var fontColor: String by `$props`
    open var darkFontColor: String by `$props`
    open var placeIcon: String by `$props`
    companion object {
        /**
         * setup is a var, so it can be reassigned before instances are created.
         */
        var setup: (GenUniModulesTmxUiComponentsXAvatarGroupXAvatarGroup) -> Any? = AvatarGroupSetup
        /**
         * styles is built once by AvatarGroupStyles; styles0 builds a new map on each read, where
         * the wrap and nowrap classes set flexWrap, the image class hides overflow, and the text
         * and more classes centre their content.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { AvatarGroupStyles() }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return utsMapOf("xAvatarGroup" to padStyleMapOf(utsMapOf("flexDirection" to "row", "alignItems" to "center")),
                    "xAvatarGroupWrap" to padStyleMapOf(utsMapOf("flexWrap" to "wrap")), "xAvatarGroupNoWrap" to padStyleMapOf(utsMapOf("flexWrap" to "nowrap")),
                    "xAvatarGroupImage" to padStyleMapOf(utsMapOf("overflow" to "hidden")),
                    "xAvatarGroupImageBytext" to padStyleMapOf(utsMapOf("alignItems" to "center", "justifyContent" to "center")),
                    "xAvatarGroupImageMore" to padStyleMapOf(utsMapOf("alignItems" to "center", "justifyContent" to "center")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = utsMapOf()
        /**
         * Declares the click and moreClick events with no validators.
         */
        var emits: Map<String, Any?> = utsMapOf("click" to null, "moreClick" to null)
        /**
         * Each entry gives the type name and default used for a missing prop.
         */
        var props = normalizePropsOptions(utsMapOf("list" to utsMapOf("type" to "Array", "default" to fun(): UTSArray<String> { return utsArrayOf() }),
            "maxCount" to utsMapOf("type" to "Number", "default" to 0), "size" to utsMapOf("type" to "String", "default" to "80rpx"),
            "round" to utsMapOf("type" to "String", "default" to "0"), "gutter" to utsMapOf("type" to "String", "default" to "0"),
            "flat" to utsMapOf("type" to "Boolean", "default" to false), "randomBgColor" to utsMapOf("type" to "Boolean", "default" to false),
            "showCount" to utsMapOf("type" to "Boolean", "default" to false), "count" to utsMapOf("type" to "Number", "default" to 0),
            "bgColor" to utsMapOf("type" to "String", "default" to "primary"), "darkBgColor" to utsMapOf("type" to "String", "default" to ""),
            "model" to utsMapOf("type" to "String", "default" to "aspectFill"), "fontSize" to utsMapOf("type" to "String", "default" to "28rpx"),
            "fontColor" to utsMapOf("type" to "String", "default" to ""), "darkFontColor" to utsMapOf("type" to "String", "default" to ""),
            "placeIcon" to utsMapOf("type" to "String", "default" to "")))
        /**
         * Lists all sixteen declared props, matching the sixteen delegated properties above.
         */
        var propsNeedCastKeys = utsArrayOf("list", "maxCount", "size", "round", "gutter", "flat", "randomBgColor", "showCount", "count", "bgColor",
            "darkBgColor", "model", "fontSize", "fontColor", "darkFontColor", "placeIcon")
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}
/**
 * The factory ignores its second argument and builds the component from the internal instance
 * alone.
 */
val GenUniModulesTmxUiComponentsXAvatarGroupXAvatarGroupClass = CreateVueComponent(GenUniModulesTmxUiComponentsXAvatarGroupXAvatarGroup::class.java,
    { i, _ -> GenUniModulesTmxUiComponentsXAvatarGroupXAvatarGroup(i) })
