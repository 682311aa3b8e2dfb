/*
 * Renders an order row's title line as a fixed title text, an optional countdown and the pay state
 * text. The countdown appears only while paystate equals one exact status string. Its time value
 * comes from calling createTime on the item during each render and is read in milliseconds.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

class OrderRowTitleSlot: () -> UTSArray<Any> {

    /**
     * These fields are declared lateinit, but the only constructor assigns all three, so invoke
     * never reads an uninitialized field.
     */
    private lateinit var item: OrderRowInterface
    private lateinit var countdownComponent: Any
    private lateinit var createTime: (data: OrderRowInterface) -> Number

    @Suppress("UNUSED-VARIABLE")
    constructor(item: OrderRowInterface, countdownComponent: Any, createTime: (data: OrderRowInterface) -> Number): super() {
        this.item = item;
        this.countdownComponent = countdownComponent;
        this.createTime = createTime;
        
    }

    override operator fun invoke(): UTSArray<Any> {

        return utsArrayOf(
            createElementVNode("text", utsMapOf("class" to "title"), "缴费"),
            if (item.paystate == "待支付") {
                createVNode(countdownComponent, 
                    utsMapOf("key" to 0, "autoStart" to true, "color" to "#F10226", "style" to normalizeStyle(utsMapOf("margin" to "1px 5px 0 auto")), "time" to createTime(item), "format" to "MM:SS", "fontSize" to "11", "unit" to "ms"), 
                    null, 
                    8, 
                    utsArrayOf(
                        "style",
                        "time"
                    )
                )
            } else {
                createCommentVNode("v-if", true)
            },
            createElementVNode("text", utsMapOf("class" to "state"), toDisplayString(item.paystate), 1)
        )
    }
}
