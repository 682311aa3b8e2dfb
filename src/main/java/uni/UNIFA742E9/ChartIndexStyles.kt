/*
 * Normalizes the component's first style sheet lazily, once, into the nested map shape used as its
 * styles.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uts.Map
import io.dcloud.uts.utsArrayOf

internal typealias ChartIndexStyles = Map<String, Map<String, Map<String, Any>>>
internal val GenPagesDisburseComponentsChartIndex.Companion.styles: ChartIndexStyles by lazy {
    normalizeCssStyles(utsArrayOf(GenPagesDisburseComponentsChartIndex.getStyles0()))
}
