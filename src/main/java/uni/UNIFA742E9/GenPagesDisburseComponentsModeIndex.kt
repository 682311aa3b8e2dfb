/*
 * Registers a page component whose render logic lives in a separate setup function and whose only
 * static configuration is a pair of style rules. The companion object holds the options the
 * runtime reads: setup, styles, and empty inject, emits, props and components maps. The styles map
 * is built from styles0 through normalizeCssStyles once, on first access.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

open class GenPagesDisburseComponentsModeIndex: VueComponent {
    constructor(__ins: ComponentInternalInstance): super(__ins) {}
    companion object {
        /**
         * Delegates to the top-level setup function, which returns the render closure this
         * component uses.
         */
        var setup: (__props: GenPagesDisburseComponentsModeIndex) -> Any? = fun(__props: GenPagesDisburseComponentsModeIndex): Any? {
            return GenPagesDisburseComponentsModeIndexSetup(__props)
        }
        /**
         * Lazy, so the normalization runs once and later reads reuse the same map.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            normalizeCssStyles(
                utsArrayOf(
                    styles0
                )
            )
        }
        /**
         * A getter, so each read builds a fresh map; only the lazy styles above reads it. The
         * pay-radio-solt rule is nested under the '.group ' selector key rather than placed at top
         * level like group.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return utsMapOf(
                    "group" to padStyleMapOf(utsMapOf("width" to "100%")),
                    "pay-radio-solt" to utsMapOf(
                        ".group " to utsMapOf(
                            "marginTop" to 0,
                            "marginRight" to "auto",
                            "marginBottom" to 0,
                            "marginLeft" to 3,
                            "fontSize" to 14,
                            "fontWeight" to "bold",
                            "fontFamily" to "remixicon"
                        )
                    )
                )
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        var props = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}
