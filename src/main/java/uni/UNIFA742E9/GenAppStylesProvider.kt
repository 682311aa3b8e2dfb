/*
 * Builds the app's stylesheet by passing the twenty-five chunks GenApp.styles0 to GenApp.styles24
 * to normalizeCssStyles and returning its result, a three-level nested map of strings to values.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uts.Map
import io.dcloud.uts.utsArrayOf

object GenAppStylesProvider : () -> Map<String, Map<String, Map<String, Any>>> {
    override fun invoke(): Map<String, Map<String, Map<String, Any>>> {
        // The chunks go in ascending index order inside a single utsArrayOf. Adding a chunk means
        // adding it to this list, or its rules are left out of the result.
        return normalizeCssStyles(
            utsArrayOf(
                GenApp.styles0,
                GenApp.styles1,
                GenApp.styles2,
                GenApp.styles3,
                GenApp.styles4,
                GenApp.styles5,
                GenApp.styles6,
                GenApp.styles7,
                GenApp.styles8,
                GenApp.styles9,
                GenApp.styles10,
                GenApp.styles11,
                GenApp.styles12,
                GenApp.styles13,
                GenApp.styles14,
                GenApp.styles15,
                GenApp.styles16,
                GenApp.styles17,
                GenApp.styles18,
                GenApp.styles19,
                GenApp.styles20,
                GenApp.styles21,
                GenApp.styles22,
                GenApp.styles23,
                GenApp.styles24
            )
        )
    }
}
