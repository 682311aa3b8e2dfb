/*
 * Defines the application root. Its constructor binds the launch, show, hide, last-page back and
 * exit handlers to the app instance. Its companion holds the global style tables that each page
 * passes to normalizeCssStyles next to its own rules.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.framework.BaseApp
import io.dcloud.uniapp.framework.onAppHide
import io.dcloud.uniapp.framework.onAppShow
import io.dcloud.uniapp.framework.onExit
import io.dcloud.uniapp.framework.onLastPageBackPress
import io.dcloud.uniapp.framework.onLaunch
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uts.Map
import io.dcloud.uts.utsMapOf

// Time of the first back press on the last page; 0 when there is none pending.
var firstBackTime: Number = 0

open class GenApp : BaseApp {
    /**
     * The handlers are registered with __ins inside the constructor, so they attach to this app
     * instance as soon as it is created.
     */
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        onLaunch(LaunchHandler, __ins)
        onAppShow(AppShowHandler, __ins)
        onAppHide(AppHideHandler, __ins)
        onLastPageBackPress(LastPageBackHandler, __ins)
        onExit(AppExitHandler, __ins)
    }
    companion object {
        /**
         * With by lazy, GenAppStylesProvider runs on the first read of styles, and every later
         * read returns that same map, so all pages that pass GenApp.styles share one table.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            GenAppStylesProvider()
        }
        // The global style tables; only the utility classes the pages use and define nowhere else are filled in.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Each class goes through padStyleMapOf, which wraps its declarations as a style
                // entry. For example, "mx-16" gives margins of 16 on the left and right, "mb-8" a
                // bottom margin of 8, and "font" the text color #333333.
                return utsMapOf("mx-16" to padStyleMapOf(utsMapOf("marginLeft" to 16, "marginRight" to 16)), "mb-8" to padStyleMapOf(utsMapOf("marginBottom" to 8)), "font" to padStyleMapOf(utsMapOf("color" to "#333333")))
            }
        /**
         * styles1 through styles24 each return a new empty map on every read, so they add no
         * rules.
         */
        val styles1: Map<String, Map<String, Map<String, Any>>> get() = utsMapOf()
        val styles2: Map<String, Map<String, Map<String, Any>>> get() = utsMapOf()
        val styles3: Map<String, Map<String, Map<String, Any>>> get() = utsMapOf()
        val styles4: Map<String, Map<String, Map<String, Any>>> get() = utsMapOf()
        val styles5: Map<String, Map<String, Map<String, Any>>> get() = utsMapOf()
        val styles6: Map<String, Map<String, Map<String, Any>>> get() = utsMapOf()
        val styles7: Map<String, Map<String, Map<String, Any>>> get() = utsMapOf()
        val styles8: Map<String, Map<String, Map<String, Any>>> get() = utsMapOf()
        val styles9: Map<String, Map<String, Map<String, Any>>> get() = utsMapOf()
        val styles10: Map<String, Map<String, Map<String, Any>>> get() = utsMapOf()
        val styles11: Map<String, Map<String, Map<String, Any>>> get() = utsMapOf()
        val styles12: Map<String, Map<String, Map<String, Any>>> get() = utsMapOf()
        val styles13: Map<String, Map<String, Map<String, Any>>> get() = utsMapOf()
        val styles14: Map<String, Map<String, Map<String, Any>>> get() = utsMapOf()
        val styles15: Map<String, Map<String, Map<String, Any>>> get() = utsMapOf()
        val styles16: Map<String, Map<String, Map<String, Any>>> get() = utsMapOf()
        val styles17: Map<String, Map<String, Map<String, Any>>> get() = utsMapOf()
        val styles18: Map<String, Map<String, Map<String, Any>>> get() = utsMapOf()
        val styles19: Map<String, Map<String, Map<String, Any>>> get() = utsMapOf()
        val styles20: Map<String, Map<String, Map<String, Any>>> get() = utsMapOf()
        val styles21: Map<String, Map<String, Map<String, Any>>> get() = utsMapOf()
        val styles22: Map<String, Map<String, Map<String, Any>>> get() = utsMapOf()
        val styles23: Map<String, Map<String, Map<String, Any>>> get() = utsMapOf()
        val styles24: Map<String, Map<String, Map<String, Any>>> get() = utsMapOf()
    }
}
