/*
 * Merges this page's styles from getStyles0 with the app-wide GenApp styles through
 * normalizeCssStyles, returning a three-level map.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uts.Map
import io.dcloud.uts.utsArrayOf

internal object GenPagesRoomRoomBindIndexCompanionStyles2: () -> Map<String, Map<String, Map<String, Any>>> {
    override fun invoke(): Map<String, Map<String, Map<String, Any>>> {
        return normalizeCssStyles(utsArrayOf(GenPagesRoomRoomBindIndex.getStyles0()), utsArrayOf(GenApp.styles))
    }
}
