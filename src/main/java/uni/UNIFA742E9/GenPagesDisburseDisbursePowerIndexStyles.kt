/*
 * Merges this page's styles0 with the app-wide GenApp styles into the single nested style map the
 * page uses.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uts.Map
import io.dcloud.uts.utsArrayOf

val GenPagesDisburseDisbursePowerIndexStyles = fun(): Map<String, Map<String, Map<String, Any>>> {
    return normalizeCssStyles(utsArrayOf(
        GenPagesDisburseDisbursePowerIndex.styles0
    ), utsArrayOf(
        GenApp.styles
    ))
}
