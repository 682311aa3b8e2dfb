/*
 * Builds this page's normalized style map by combining its own styles0 with the app-wide GenApp
 * styles through normalizeCssStyles.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uts.Map
import io.dcloud.uts.utsArrayOf

object GenPagesRoomRoomCodeImpowerIndexCompanionStyles2 : () -> Map<String, Map<String, Map<String, Any>>> {
    override fun invoke(): Map<String, Map<String, Map<String, Any>>> {
        return normalizeCssStyles(utsArrayOf(
            GenPagesRoomRoomCodeImpowerIndex.styles0
        ), utsArrayOf(
            GenApp.styles
        ))
    }
}
