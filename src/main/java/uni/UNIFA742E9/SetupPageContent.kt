/*
 * Renders the property-fee payment page as a render function that returns one VNode tree. Each
 * call of invoke reads paymentParam, currentRoomComputed, detailMold and emptyData through unref,
 * and passes row to RowList, so a re-render reflects their state at that moment. User actions
 * leave through the callbacks. The pay button runs paymentClick. A tab change writes the chosen
 * key into detailMold and runs inquireDetail.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withScopedSlotCtx
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

/**
 * Holds the page's reactive refs and callbacks by reference. The constructor reads no values, so
 * every value shown is read at render time inside invoke.
 */
internal class SetupPageContent (
	private val paymentParam: PaymentParamInterface2,
	private val currentRoomComputed: ComputedRefImpl<BindRoomDataInterface>,
	private val paymentClick: () -> UTSPromise<Unit>,
	private val inquireDetail: () -> UTSPromise<Unit>,
	private val detailMold: Ref<String>,
	private val emptyData: EmptyDataInterface2,
	private val row: Ref<UTSArray<RowInterface>>
) : Function0<VNode> {
	/**
	 * Unchecked casts are suppressed for the whole render body. The x-tabs scoped slot is typed by
	 * its slot data class.
	 */
	@Suppress("UNCHECKED_CAST")
	override fun invoke(): VNode {
		// Each tag name is resolved together with its component class on every render. These eight
		// results are the only components the tree below creates, and x-text and x-tag are also
		// handed on to RowList.
		val _component_x_navbar = resolveEasyComponent("x-navbar", GenUniModulesTmxUiComponentsXNavbarXNavbarClass)
		val _component_x_divider = resolveEasyComponent("x-divider", GenUniModulesTmxUiComponentsXDividerXDividerClass)
		val _component_x_button = resolveEasyComponent("x-button", GenUniModulesTmxUiComponentsXButtonXButtonClass)
		val _component_x_text = resolveEasyComponent("x-text", GenUniModulesTmxUiComponentsXTextXTextClass)
		val _component_x_tabs = resolveEasyComponent("x-tabs", GenUniModulesTmxUiComponentsXTabsXTabsClass)
		val _component_l_empty = resolveEasyComponent("l-empty", GenUniModulesLimeEmptyComponentsLEmptyLEmptyClass)
		val _component_x_tag = resolveEasyComponent("x-tag", GenUniModulesTmxUiComponentsXTagXTagClass)
		val _component_x_sheet = resolveEasyComponent("x-sheet", GenUniModulesTmxUiComponentsXSheetXSheetClass)
		// Flag 64 marks the root fragment's children as a fixed list. Text nodes with flag 1 have
		// only dynamic text. Nodes with flag 8 name the props that can change, such as style on
		// the dividers, so patching compares just those.
		return createElementVNode(Fragment, null, utsArrayOf(
			createVNode(_component_x_navbar, utsMapOf("title" to "缴纳物业费", "darkBgColor" to "#F0FAFB", "bgColor" to "#F0FAFB", "titleColor" to "#000")),
			createElementVNode("scroll-view", utsMapOf("class" to "scroll-view"), utsArrayOf(
				createElementVNode("view", utsMapOf("class" to "panel info-panel"), utsArrayOf(
					createElementVNode("text", utsMapOf("class" to "info-title info-item"), "缴纳金额"),
					createElementVNode("text", utsMapOf("class" to "info-balance info-item guide1"), toDisplayString(unref(this.paymentParam).amount), 1),
					createVNode(_component_x_divider, utsMapOf(
						"style" to normalizeStyle(utsMapOf("width" to "100%", "margin" to "15px 0px 5px 0px")),
						"lineWidth" to "1",
						"darkColor" to "#F5F5F5",
						"color" to "#F5F5F5"
					), null, 8, utsArrayOf(
						"style"
					)),
					createElementVNode("view", utsMapOf("class" to "info-item info-flex"), utsArrayOf(
						createElementVNode("text", utsMapOf("class" to "font"), "缴费类型"),
						createElementVNode("text", utsMapOf("class" to "font"), "物业费")
					)),
					createElementVNode("view", utsMapOf("class" to "info-item info-flex guide2"), utsArrayOf(
						createElementVNode("text", utsMapOf("class" to "font"), "支付状态"),
						createElementVNode("text", utsMapOf("class" to "font"), "已缴费")
					)),
					createElementVNode("view", utsMapOf("class" to "info-item info-flex"), utsArrayOf(
						createElementVNode("text", utsMapOf("class" to "font"), "户主信息"),
						createElementVNode("text", utsMapOf("class" to "font"), toDisplayString(unref(this.currentRoomComputed).houseHolderName) + " | " + toDisplayString(unref(this.currentRoomComputed).houseHolderPhone), 1)
					)),
					createElementVNode("view", utsMapOf("class" to "info-item info-flex"), utsArrayOf(
						createElementVNode("text", utsMapOf("class" to "font"), "地址信息"),
						createElementVNode("text", utsMapOf("class" to "font"), toDisplayString(unref(this.currentRoomComputed).communityName) + "|" + toDisplayString(unref(this.currentRoomComputed).houseno), 1)
					)),
					createVNode(_component_x_divider, utsMapOf(
						"style" to normalizeStyle(utsMapOf("width" to "100%", "margin" to "20px 0px 5px 0px")),
						"lineWidth" to "1",
						"darkColor" to "#DBDBDB",
						"color" to "#DBDBDB"
					), null, 8, utsArrayOf(
						"style"
					)),
					createVNode(_component_x_button, utsMapOf(
						"width" to "100%",
						"round" to "5px",
						"onClick" to this.paymentClick
					), utsMapOf(
						"default" to withSlotCtx(fun(): UTSArray<Any> {
							// Static slot content: the button always shows the one label 缴费 (pay),
							// whatever the amount or room state.
							return utsArrayOf(
								"缴费"
							)
						}),
						"_" to 1
					))
				)),
				createVNode(_component_x_tabs, utsMapOf(
					"onChange" to this.inquireDetail,
					"modelValue" to unref(this.detailMold),
					"onUpdate:modelValue" to fun(`$event`: String){
						(this.detailMold).value = `$event`
					},
					"style" to normalizeStyle(utsMapOf("margin" to "10rpx 0", "padding" to "4px 4px", "border-radius" to "3px")),
					"width" to "93.5%",
					"height" to "38",
					"item-width" to "50%",
					"list" to unref(list1),
					"showLine" to false,
					"color" to "#EEEEEE",
					"item-active-style" to "background-color:rgb(255, 255, 255)"
				), utsMapOf(
					"default" to withScopedSlotCtx(fun(slotProps: GenUniModulesTmxUiComponentsXTabsXTabsSlotDataDefault): UTSArray<Any> {
						// The scoped slot receives each tab entry and renders its title.
						return utsArrayOf(
							createVNode(_component_x_text, utsMapOf(
								"label" to slotProps.item.title,
								"style" to normalizeStyle(utsMapOf("font-size" to "15px", "font-weight" to "600"))
							), null, 8, utsArrayOf(
								"label",
								"style"
							))
						)
					}),
					"_" to 1
				), 8, utsArrayOf(
					"modelValue",
					"style",
					"list"
				)),
				if (isTrue(unref(this.emptyData).show)) {
					// Shown when emptyData.show is truthy by isTrue, with emptyData's image and
					// text. The keys 0 and 1 on the two branches let Vue replace the node rather
					// than patch one component into the other when show flips.
					createVNode(_component_l_empty, utsMapOf(
						"key" to 0,
						"image" to unref(this.emptyData).image,
						"style" to normalizeStyle(utsMapOf("flex" to "1", "background-color" to "#fff", "width" to "94%")),
						"description" to unref(this.emptyData).text
					), null, 8, utsArrayOf(
						"image",
						"style",
						"description"
					))
				} else {
					// The list sheet gets padding and margin as one-element arrays holding "0".
					// Its default slot content is produced by RowList from the row ref, using the
					// x-text and x-tag components resolved above.
					createVNode(_component_x_sheet, utsMapOf("key" to 1, "width" to "94%", "padding" to utsArrayOf(
						"0"
					), "margin" to utsArrayOf(
						"0"
					)), utsMapOf(
						// One RowCard per entry of row.
						"default" to withSlotCtx(RowList(this.row, _component_x_text, _component_x_tag)),
						"_" to 1
					))
				}
			))
		), 64);
	}
}

/** The two tabs of the list: paystate "0" (unpaid) and "1" (paid). */
private val list1: UTSArray<TABS_ITEM> = utsArrayOf(TABS_ITEM("0", "未支付"), TABS_ITEM("1", "已支付"))
