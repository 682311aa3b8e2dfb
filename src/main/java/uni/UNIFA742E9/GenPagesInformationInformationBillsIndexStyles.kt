/*
 * Merges this page's own style sheet with the app-wide styles through normalizeCssStyles into one
 * nested selector-to-property map.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uts.Map
import io.dcloud.uts.utsArrayOf

object GenPagesInformationInformationBillsIndexStyles : () -> Map<String, Map<String, Map<String, Any>>> {
    override fun invoke(): Map<String, Map<String, Map<String, Any>>> {
        return normalizeCssStyles(utsArrayOf(
            GenPagesInformationInformationBillsIndex.getStyles0()
        ), utsArrayOf(
            GenApp.styles
        ))
    }
}
