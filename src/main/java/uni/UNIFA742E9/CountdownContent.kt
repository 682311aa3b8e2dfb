/*
 * Builds the children of a slot: a 13px caption text, then a countdown component that counts down
 * the value of surplusTiem in milliseconds and shows it as MM:SS. The actions ref is passed in and
 * written back through ActionsUpdater on the update:actions event, which binds it both ways, and
 * complete is forwarded as the onComplete handler.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

class CountdownContent(
    private val countdownComponent: Any?,
    private val surplusTiem: ComputedRefImpl<Number>,
    private val actions: Ref<String>,
    private val complete: () -> Unit
) : () -> UTSArray<Any> {
    override fun invoke(): UTSArray<Any> {
        // Both refs are unwrapped on every call, so each re-render passes the current time and
        // actions values; the trailing array names these changing props for patching.
        return utsArrayOf(
            createElementVNode("text", utsMapOf("style" to normalizeStyle(
                utsMapOf("font-size" to "13px")
            )), "订单有效时间", 4 /* STYLE */),
            createVNode(countdownComponent, utsMapOf(
                "ref" to "countdown",
                "style" to normalizeStyle(
                    utsMapOf("margin-left" to "5px")
                ),
                "fontSize" to "13px",
                "unit" to "ms",
                "format" to "MM:SS",
                "color" to "#2D79FF",
                "time" to unref(surplusTiem),
                "actions" to unref(actions),
                "onUpdate:actions" to ActionsUpdater(actions),
                "onComplete" to complete
            ), null /* SLOTS */, 8 /* PROPS */, utsArrayOf(
                "style",
                "time",
                "actions"
            ))
        )
    }
}
