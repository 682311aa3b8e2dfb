/*
 * Produces the same card tree as WarmIndexCardRender6, with the same classes, icons, key and row
 * layout. The difference is that each default slot is an instance of WarmIndexCardRender7Slot1 to
 * Slot5 holding the record, not an inline function. Slot1 and Slot2 fill the amount row, Slot3 and
 * Slot4 fill the arrears and balance row, and Slot5 fills the payment-time row.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

import kotlin.jvm.functions.Function4

/** 将一条取暖缴费记录渲染为卡片，各字段的插槽内容由 WarmIndexCardRender7Slot1..5 生成。 */
internal class WarmIndexCardRender7(val componentTag: Any) : Function4<WarmDetailInterface, Number, Number?, Any?, Any?> {
    /**
     * Receives one record per list entry and returns a new card vnode for it. The slot objects it
     * creates keep a reference to item, so their text is read from the record when each slot runs.
     */
    override fun invoke(item: WarmDetailInterface, __key: Number, __index: Number?, _cached: Any?): Any? {
        // Keyed by item.id so each card stays matched to its record when the list changes order or
        // length.
        return createElementVNode("view", utsMapOf("class" to "card", "key" to item.id), utsArrayOf(
            createElementVNode("text", utsMapOf("class" to "title"), toDisplayString(item.paytype), 1),
            createElementVNode("view", utsMapOf("class" to "card-item"), utsArrayOf(
                createVNode(componentTag, utsMapOf("class" to "icon-title", "icon" to "money-cny-box-line", "skin" to "text", "fontSize" to "26rpx", "fontColor" to "#000"), utsMapOf(
                    "default" to withSlotCtx(WarmIndexCardRender7Slot1(item)),
                    "_" to 2
                ), 1024),
                createVNode(componentTag, utsMapOf("class" to "icon-title", "icon" to "money-cny-box-line", "skin" to "text", "fontSize" to "26rpx", "fontColor" to "#000"), utsMapOf(
                    "default" to withSlotCtx(WarmIndexCardRender7Slot2(item)),
                    "_" to 2
                ), 1024)
            )),
            createElementVNode("view", utsMapOf("class" to "card-item"), utsArrayOf(
                createVNode(componentTag, utsMapOf("class" to "icon-title", "icon" to "creative-commons-nc-line", "skin" to "text", "fontSize" to "26rpx", "fontColor" to "#000"), utsMapOf(
                    "default" to withSlotCtx(WarmIndexCardRender7Slot3(item)),
                    "_" to 2
                ), 1024),
                createVNode(componentTag, utsMapOf("class" to "icon-title", "icon" to "creative-commons-nc-line", "skin" to "text", "fontSize" to "26rpx", "fontColor" to "#000"), utsMapOf(
                    "default" to withSlotCtx(WarmIndexCardRender7Slot4(item)),
                    "_" to 2
                ), 1024)
            )),
            createElementVNode("view", utsMapOf("class" to "card-item"), utsArrayOf(
                createVNode(componentTag, utsMapOf("class" to "icon-title", "icon" to "survey-line", "skin" to "text", "fontSize" to "26rpx", "fontColor" to "#000"), utsMapOf(
                    "default" to withSlotCtx(WarmIndexCardRender7Slot5(item)),
                    "_" to 2
                ), 1024)
            ))
        ))
    }
}
