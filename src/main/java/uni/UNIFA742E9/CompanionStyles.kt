/*
 * On first access, this lazily merges the page's styles0 with GenApp's styles into one normalized
 * style map.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uts.Map
import io.dcloud.uts.utsArrayOf

val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
    normalizeCssStyles(utsArrayOf(
        GenPagesTabbarTabbarIndexIndex.styles0
    ), utsArrayOf(
        GenApp.styles
    ))
}
