/*
 * Renders one card per WarmNotInterface record through a four-argument per-item callback: a title
 * text taken from paytype, then three card-item rows of tagComponent nodes. The rows hold total
 * and znjPrice, then znjDays and znjRatio, then cedatetime. Each tag's default slot is one of the
 * matching text renderers wrapped in withSlotCtx. All tags share the same class, text skin, 26rpx
 * font size and black colour, and differ only by icon.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

class WarmNotCard(private val tagComponent: Any) : (WarmNotInterface, Number, Number, Any?) -> Any? {
	/**
	 * Only item is read; __key, __index and _cached are accepted just to match the callback type
	 * declared on the class.
	 */
	override fun invoke(item: WarmNotInterface, __key: Number, __index: Number, _cached: Any?) = createElementVNode("view", utsMapOf("class" to "card"), utsArrayOf(
		createElementVNode("text", utsMapOf("class" to "title"), toDisplayString(item.paytype), 1),
		createElementVNode("view", utsMapOf("class" to "card-item"), utsArrayOf(
			createVNode(tagComponent, utsMapOf("class" to "icon-title", "icon" to "money-cny-box-line", "skin" to "text", "fontSize" to "26rpx", "fontColor" to "#000"), utsMapOf("default" to withSlotCtx(TotalAmountText(item)),
 				"_" to 2), 1024),
			createVNode(tagComponent, utsMapOf("class" to "icon-title", "icon" to "creative-commons-nc-line", "skin" to "text", "fontSize" to "26rpx", "fontColor" to "#000"), utsMapOf("default" to withSlotCtx(ZnjAmountText(item)),
 				"_" to 2), 1024)
		)),
		createElementVNode("view", utsMapOf("class" to "card-item"), utsArrayOf(
			createVNode(tagComponent, utsMapOf("class" to "icon-title", "icon" to "calendar-schedule-line", "skin" to "text", "fontSize" to "26rpx", "fontColor" to "#000"), utsMapOf("default" to withSlotCtx(ZnjDaysText(item)),
 				"_" to 2), 1024),
			createVNode(tagComponent, utsMapOf("class" to "icon-title", "icon" to "percent-line", "skin" to "text", "fontSize" to "26rpx", "fontColor" to "#000"), utsMapOf("default" to withSlotCtx(ZnjRatioText(item)),
 				"_" to 2), 1024)
		)),
		createElementVNode("view", utsMapOf("class" to "card-item"), utsArrayOf(
			createVNode(tagComponent, utsMapOf("class" to "icon-title", "icon" to "calendar-schedule-line", "skin" to "text", "fontSize" to "26rpx", "fontColor" to "#000"), utsMapOf("default" to withSlotCtx(BillTimeText(item)),
 				"_" to 2), 1024)
		))
	))
}
