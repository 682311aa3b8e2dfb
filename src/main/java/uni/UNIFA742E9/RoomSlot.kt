/*
 * Renders the card data's room value as one white card-data text node for the second column of the
 * value row.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

class RoomSlot(private val basicData: ComputedRefImpl<CardDataInterface>): () -> UTSArray<Any> {
    override fun invoke(): UTSArray<Any> {
        // Patch flag 1 (TEXT) marks only the text as dynamic, and the text is read from the
        // computed ref again on each render.
        return utsArrayOf(
            createElementVNode("text", utsMapOf("class" to "card-font card-data", "color" to "white"), toDisplayString(unref(basicData).room), 1 /* TEXT */)
        )
    }
}
