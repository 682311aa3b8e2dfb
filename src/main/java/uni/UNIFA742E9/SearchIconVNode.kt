/*
 * Fills a slot with one search icon that calls skipRouter when tapped. Flag 8 with "style" marks
 * only its style prop as dynamic for diffing.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

internal class SearchIconVNode(private val xIcon: Any, private val skipRouter: () -> Unit) : () -> UTSArray<Any> {
    override fun invoke(): UTSArray<Any> {
        return utsArrayOf(
            createVNode(xIcon, utsMapOf("onClick" to skipRouter, "color" to "#000", "style" to normalizeStyle(
                utsMapOf("margin-right" to "10px")
            ), "fontSize" to "20px", "name" to "search-2-line"), null, 8, utsArrayOf(
                "style"
            ))
        )
    }
}
