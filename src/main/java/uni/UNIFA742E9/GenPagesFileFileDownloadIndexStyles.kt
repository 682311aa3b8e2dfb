/*
 * Merges the page's own styles with the app-wide styles into the nested style map that the page
 * renderer reads.
 */
package uni.UNIFA742E9

import io.dcloud.uts.Map
import io.dcloud.uts.utsArrayOf
import io.dcloud.uniapp.vue.normalizeCssStyles

val GenPagesFileFileDownloadIndexStyles: () -> Map<String, Map<String, Map<String, Any>>> = fun(): Map<String, Map<String, Map<String, Any>>> { val styles = normalizeCssStyles(utsArrayOf(GenPagesFileFileDownloadIndex.styles0), utsArrayOf(GenApp.styles)); return styles }
