/*
 * Renders the predict card's electric balance as one white card-data text node, which fills the
 * fourth column of the value row.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

class ElectricBalanceSlot(private val predictCard: PredictCardInterface): () -> UTSArray<Any> {
    override fun invoke(): UTSArray<Any> {
        // toDisplayString turns eBalance into text, and patch flag 1 (TEXT) lets the renderer
        // update only this node's text.
        return utsArrayOf(
            createElementVNode("text", utsMapOf("class" to "card-font card-data", "color" to "white"), toDisplayString(unref(predictCard).eBalance), 1 /* TEXT */)
        )
    }
}
