package uni.UNIFA742E9

import io.dcloud.uts.Map
import io.dcloud.uts.utsArrayOf
import io.dcloud.uniapp.vue.normalizeCssStyles

// Builds the normalized CSS style map of the navbar component from its raw styles.
internal object GenUniModulesTmxUiComponentsXNavbarXNavbarCompanionStyles2 : () -> Map<String, Map<String, Map<String, Any>>> {
    override fun invoke(): Map<String, Map<String, Map<String, Any>>> {
        // Only styles0 is passed, so the normalized map comes from that single style source.
        return normalizeCssStyles(utsArrayOf(
            GenUniModulesTmxUiComponentsXNavbarXNavbar.styles0
        ))
    }
}
