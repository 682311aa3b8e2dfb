/*
 * Lazily merges this page's own style table with the app-wide styles into one normalized style
 * map.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uts.Map
import io.dcloud.uts.utsArrayOf

val GenPagesTabbarTabbarCenterIndexStyles: Map<String, Map<String, Map<String, Any>>> by lazy {
    normalizeCssStyles(utsArrayOf(
        GenPagesTabbarTabbarCenterIndex.getStyles0()
    ), utsArrayOf(
        GenApp.styles
    ))
}
