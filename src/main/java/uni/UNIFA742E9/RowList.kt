/*
 * Slot content for the list: one Fragment whose children are one RowCard-built card per element of
 * row. unref reads the ref's current array each time invoke runs.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf

open class RowList (private val row: io.dcloud.uniapp.vue.Ref<UTSArray<RowInterface>>, private val xText: Any, private val xTag: Any) : Function0<UTSArray<Any>> {
    override fun invoke(): UTSArray<Any> {
        return utsArrayOf<Any>(
            createElementVNode(Fragment, null, RenderHelpers.renderList(unref(row), RowCard(xText, xTag)), 128)
        )
    }
}
