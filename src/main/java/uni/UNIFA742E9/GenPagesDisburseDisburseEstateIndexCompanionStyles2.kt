/*
 * Merges this page's style sheet with the app-wide styles and returns the normalized nested style
 * map.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uts.Map
import io.dcloud.uts.utsArrayOf

object GenPagesDisburseDisburseEstateIndexCompanionStyles2 : () -> Map<String, Map<String, Map<String, Any?>>> {
    override fun invoke(): Map<String, Map<String, Map<String, Any?>>> {
        return normalizeCssStyles(utsArrayOf(GenPagesDisburseDisburseEstateIndex.styles0), utsArrayOf(GenApp.styles))
    }
}
