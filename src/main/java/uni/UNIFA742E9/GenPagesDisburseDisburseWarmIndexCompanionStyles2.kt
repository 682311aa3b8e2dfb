/*
 * Builds this page's style map.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uts.Map
import io.dcloud.uts.utsArrayOf

internal object GenPagesDisburseDisburseWarmIndexCompanionStyles2: () -> Map<String, Map<String, Map<String, Any>>> {
    override operator fun invoke(): Map<String, Map<String, Map<String, Any>>> {
        // The page's own style sheet comes first, then the app-wide styles.
        return normalizeCssStyles(utsArrayOf(GenPagesDisburseDisburseWarmIndex.`styles0`), utsArrayOf(GenApp.`styles`))
    }

}
