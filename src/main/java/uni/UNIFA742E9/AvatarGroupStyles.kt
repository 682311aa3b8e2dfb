/*
 * Turns the avatar group's single style sheet into the nested style map the framework uses.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uts.Map
import io.dcloud.uts.utsArrayOf

/**
 * Calls normalizeCssStyles on every invocation.
 */
internal object AvatarGroupStyles : () -> Map<String, Map<String, Map<String, Any>>> {
    override operator fun invoke(): Map<String, Map<String, Map<String, Any>>> = normalizeCssStyles(utsArrayOf(
        GenUniModulesTmxUiComponentsXAvatarGroupXAvatarGroup.styles0
    ));
}
