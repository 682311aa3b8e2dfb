/*
 * Builds the render tree for a utility-payment page that shows the bound room's balance and meter
 * details, lets the user choose an amount and pay, and charts bills for a chosen month. Refs and
 * computed values captured by the constructor are unwrapped on every render, so the page shows
 * their current values. User input goes back out through handlers built from shared objects: the
 * amount radio group writes through SetupAmountHandler into paymentParam, and the month picker
 * writes its value, label and visibility into dateViewData. Confirming the picker calls
 * acquireExpenseChartData, and the pay button calls placeOrder.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import kotlin.Unit

/**
 * Stores only references handed in at construction and keeps no state of its own. Plain objects
 * such as paymentParam, ladderShow and dateViewData are passed through unref unchanged. amountPaid
 * must hold at least six entries, because the radio grid reads indices 0 to 5.
 */
internal class PowerIndexRenderLambda(
	private val roomExpenseData:Ref<RoomExpenseInterface>,private val balanceToTipComputed:ComputedRefImpl<BalanceTipInterface>,private val expense:Ref<String?>,private val currentRoomComputed:ComputedRefImpl<BindRoomDataInterface>,private val paymentParam:PaymentParamInterface,private val placeOrder:()->UTSPromise<Unit>,private val ladderShow:LadderShowInterface,private val dateViewData:dateViewDataInterface,private val chartData:Ref<ChartDataInterface1>,private val moldUnitsComputed:ComputedRefImpl<String>,private val roomLadder:Ref<UTSArray<Number>>,private val acquireExpenseChartData:()->UTSPromise<Any?>,private val amountPaid:UTSArray<String>
) : Function0<Any> {
	/**
	 * Rebuilds the whole vnode tree on each call. The trailing numbers are Vue patch flags: 1 for
	 * dynamic text, 4 for dynamic style, 8 with an array naming the props the diff compares, 64
	 * for a stable fragment and 1024 for dynamic slots.
	 */
	override fun invoke(): Any {
	// Each component is resolved by its tag on every render, with its generated class supplied
	// next to the tag.
	val _component_x_navbar = resolveEasyComponent("x-navbar", GenUniModulesTmxUiComponentsXNavbarXNavbarClass)
	val _component_x_divider = resolveEasyComponent("x-divider", GenUniModulesTmxUiComponentsXDividerXDividerClass)
	val _component_x_radio = resolveEasyComponent("x-radio", GenUniModulesTmxUiComponentsXRadioXRadioClass)
	val _component_x_col = resolveEasyComponent("x-col", GenUniModulesTmxUiComponentsXColXColClass)
	val _component_x_row = resolveEasyComponent("x-row", GenUniModulesTmxUiComponentsXRowXRowClass)
	val _component_x_radio_group = resolveEasyComponent("x-radio-group", GenUniModulesTmxUiComponentsXRadioGroupXRadioGroupClass)
	val _component_x_button = resolveEasyComponent("x-button", GenUniModulesTmxUiComponentsXButtonXButtonClass)
	val _component_l_empty = resolveEasyComponent("l-empty", GenUniModulesLimeEmptyComponentsLEmptyLEmptyClass)
	val _component_x_picker_date = resolveEasyComponent("x-picker-date", GenUniModulesTmxUiComponentsXPickerDateXPickerDateClass)
	// The root fragment holds the navbar and a scroll-view with flex 1 that contains every panel
	// and the picker. In the info panel, the fee type shows the electricity label only when
	// expense is exactly "1". Any other value, including null, shows the water label.
	return createElementVNode(Fragment, null, utsArrayOf(
		createVNode(_component_x_navbar, utsMapOf("title" to "生活缴费", "darkBgColor" to "#F0FAFB", "bgColor" to "#F0FAFB")),
		createElementVNode("scroll-view", utsMapOf("class" to "scroll-view", "style" to normalizeStyle(utsMapOf("flex" to "1"))), utsArrayOf(
			createElementVNode("view", utsMapOf("class" to "panel info-panel"), utsArrayOf(
				createElementVNode("text", utsMapOf("class" to "info-title info-item"), "账户余额(元)"),
				createElementVNode("text", utsMapOf("class" to "info-balance info-item"), toDisplayString(unref(roomExpenseData).balance), 1),
				createElementVNode("text", utsMapOf("class" to "info-described info-item", "style" to normalizeStyle(utsMapOf("color" to unref(balanceToTipComputed).color))), toDisplayString(unref(balanceToTipComputed).tip), 5),
				createVNode(_component_x_divider, utsMapOf("style" to normalizeStyle(utsMapOf("width" to "100%", "margin" to "15px 0px 5px 0px")), "lineWidth" to "1", "darkColor" to "#F5F5F5", "color" to "#F5F5F5"), null, 8, utsArrayOf(
					"style"
				)),
				createElementVNode("view", utsMapOf("class" to "info-item info-flex"), utsArrayOf(
					createElementVNode("text", utsMapOf("class" to "font"), "缴费类型"),
					createElementVNode("text", utsMapOf("class" to "font"), toDisplayString(if (unref(expense) == "1") {
						"电费"
					} else {
						"水费"
					}), 1)
				)),
				createElementVNode("view", utsMapOf("class" to "info-item info-flex"), utsArrayOf(
					createElementVNode("text", utsMapOf("class" to "font"), "当前读数"),
					createElementVNode("text", utsMapOf("class" to "font"), toDisplayString(unref(roomExpenseData).resdata), 1)
				)),
				createElementVNode("view", utsMapOf("class" to "info-item info-flex"), utsArrayOf(
					createElementVNode("text", utsMapOf("class" to "font"), "抄表时间"),
					createElementVNode("text", utsMapOf("class" to "font"), toDisplayString(unref(roomExpenseData).datetime), 1)
				)),
				createElementVNode("view", utsMapOf("class" to "info-item info-flex"), utsArrayOf(
					createElementVNode("text", utsMapOf("class" to "font"), "户主信息"),
					createElementVNode("text", utsMapOf("class" to "font"), toDisplayString(unref(currentRoomComputed).houseHolderName) + " | " + toDisplayString(unref(currentRoomComputed).houseHolderPhone), 1)
				)),
				createElementVNode("view", utsMapOf("class" to "info-item info-flex"), utsArrayOf(
					createElementVNode("text", utsMapOf("class" to "font"), "地址信息"),
					createElementVNode("text", utsMapOf("class" to "font"), toDisplayString(unref(currentRoomComputed).houseno), 1)
				)),
				createElementVNode("view", utsMapOf("class" to "info-item info-flex"), utsArrayOf(
					createElementVNode("text", utsMapOf("class" to "font"), "缴费单位"),
					createElementVNode("text", utsMapOf("class" to "font"), toDisplayString(unref(currentRoomComputed).communityName), 1)
				))
			)),
			createVNode(_component_x_divider, utsMapOf("style" to normalizeStyle(utsMapOf("width" to "92%")), "lineWidth" to "2", "darkColor" to "#DBDBDB", "color" to "#DBDBDB"), null, 8, utsArrayOf(
				"style"
			)),
			createElementVNode("view", utsMapOf("class" to "panel pay-panel"), utsArrayOf(
				createElementVNode("text", utsMapOf("class" to "pay-title"), "缴费金额"),
				createVNode(_component_x_radio_group, utsMapOf("class" to "amount-group group", "modelValue" to unref(paymentParam).amount, "onUpdate:modelValue" to fun(`$event`: Any?){
					// A handler is built from paymentParam on each update event and then applied
					// to the payload. The cast to String requires the group to emit a non-null
					// string.
					SetupAmountHandler(paymentParam)(`$event` as String)
				}), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
					// The default slot lays out two rows of three radios. The first row binds
					// amountPaid[0] to [2], and the second row, which carries the padding-top
					// class, binds [3] to [5].
					return utsArrayOf(
						createVNode(_component_x_row, utsMapOf("class" to "group"), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
							return utsArrayOf(
								createVNode(_component_x_col, utsMapOf("span" to 8, "class" to "x-radio flex-center"), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
									// value is listed as a dynamic prop, so a changed amountPaid
									// entry is patched into the radio.
									return utsArrayOf(
										createVNode(_component_x_radio, utsMapOf("borderColor" to "#DBDBDB", "checkedColor" to "#328072", "value" to amountPaid[0]), null, 8, utsArrayOf(
											"value"
										))
									)
								}), "_" to 2), 1024),
								createVNode(_component_x_col, utsMapOf("span" to 8, "class" to "x-radio flex-center"), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
									return utsArrayOf(
										createVNode(_component_x_radio, utsMapOf("borderColor" to "#DBDBDB", "checkedColor" to "#328072", "value" to amountPaid[1]), null, 8, utsArrayOf(
											"value"
										))
									)
								}), "_" to 2), 1024),
								createVNode(_component_x_col, utsMapOf("span" to 8, "class" to "x-radio flex-center"), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
									return utsArrayOf(
										createVNode(_component_x_radio, utsMapOf("borderColor" to "#DBDBDB", "checkedColor" to "#328072", "value" to amountPaid[2]), null, 8, utsArrayOf(
											"value"
										))
									)
								}), "_" to 2), 1024)
							)
						}), "_" to 2), 1024),
						createVNode(_component_x_row, utsMapOf("class" to "group padding-top"), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
							return utsArrayOf(
								createVNode(_component_x_col, utsMapOf("span" to 8, "class" to "x-radio flex-center"), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
									return utsArrayOf(
										createVNode(_component_x_radio, utsMapOf("borderColor" to "#DBDBDB", "checkedColor" to "#328072", "value" to amountPaid[3]), null, 8, utsArrayOf(
											"value"
										))
									)
								}), "_" to 2), 1024),
								createVNode(_component_x_col, utsMapOf("span" to 8, "class" to "x-radio flex-center"), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
									return utsArrayOf(
										createVNode(_component_x_radio, utsMapOf("borderColor" to "#DBDBDB", "checkedColor" to "#328072", "value" to amountPaid[4]), null, 8, utsArrayOf(
											"value"
										))
									)
								}), "_" to 2), 1024),
								createVNode(_component_x_col, utsMapOf("span" to 8, "class" to "x-radio flex-center"), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
									return utsArrayOf(
										createVNode(_component_x_radio, utsMapOf("borderColor" to "#DBDBDB", "checkedColor" to "#328072", "value" to amountPaid[5]), null, 8, utsArrayOf(
											"value"
										))
									)
								}), "_" to 2), 1024)
							)
						}), "_" to 2), 1024)
					)
				}), "_" to 1), 8, utsArrayOf(
					"modelValue", "onUpdate:modelValue"
				)),
				createVNode(_component_x_button, utsMapOf("width" to "100%", "round" to "5px", "style" to normalizeStyle(utsMapOf("margin-top" to "40px")), "onClick" to placeOrder), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
					return utsArrayOf(
						createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("padding" to "50px 0"))), "立即缴费")
					)
				}), "_" to 1), 8, utsArrayOf(
					"style"
				))
			)),
			createElementVNode("view", utsMapOf("class" to "panel panel-chart", "style" to normalizeStyle(utsMapOf("margin-top" to "10px"))), utsArrayOf(
				if (isTrue(unref(ladderShow).show)) {
					// This branch renders only when isTrue(ladderShow.show) holds. Its header
					// shows dateViewData.time, and its click handler is built by
					// DisburseOpenDateView during render. The chart below it receives chartData,
					// the unit string and roomLadder. Keys 0 and 1 on the two branches make the
					// diff replace one branch with the other instead of patching across them.
					createElementVNode(Fragment, utsMapOf("key" to 0), utsArrayOf(
						createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("flex-direction" to "row", "justify-content" to "space-between", "margin-bottom" to "15px"))), utsArrayOf(
							createElementVNode("text", utsMapOf("class" to "chart-title"), "账单信息"),
							createElementVNode("text", utsMapOf("class" to "chart-time", "onClick" to DisburseOpenDateView(dateViewData)), toDisplayString(unref(dateViewData).time), 9, utsArrayOf(
								"onClick"
							))
						), 4),
						createVNode(unref(GenPagesDisburseComponentsChartIndexClass), utsMapOf("data" to unref(chartData), "units" to unref(moldUnitsComputed), "arr" to unref(roomLadder)), null, 8, utsArrayOf(
							"data", "units", "arr"
						))
					), 64)
				} else {
					// The empty state takes its image from ladderShow.icon and its description
					// from ladderShow.msg.
					createVNode(_component_l_empty, utsMapOf("key" to 1, "image" to unref(ladderShow).icon, "description" to unref(ladderShow).msg), null, 8, utsArrayOf(
						"image", "description"
					))
				}
			), 4),
			createVNode(_component_x_picker_date, utsMapOf("type" to "month", "format" to "YYYY-MM", "start" to unref(dateViewData).start, "end" to unref(dateViewData).end, "modelValue" to unref(dateViewData).modelValue, "onUpdate:modelValue" to fun(`$event`: String) {
				// The month picker has three two-way bindings on dateViewData. modelValue and
				// modelShow each go to their own Disburse handler, and model-str is bound to time
				// and updated through DisburseSetTime. Each handler is rebuilt from dateViewData
				// per event, and start and end bound the selectable months.
				DisburseUpdateModelValue(dateViewData)(`$event`)
			}, "model-str" to unref(dateViewData).time, "onUpdate:modelStr" to fun(`$event`: String?) {
				// The !! assertion throws on a null modelStr update before DisburseSetTime runs,
				// so this binding must always receive a string.
				DisburseSetTime(dateViewData)(`$event`!!)
			}, "modelShow" to unref(dateViewData).show, "onUpdate:modelShow" to fun(`$event`: Boolean) {
				// onConfirm is bound directly to acquireExpenseChartData, with no wrapper.
				DisburseSetShow(dateViewData)(`$event`)
			}, "onConfirm" to acquireExpenseChartData), null, 8, utsArrayOf(
				"start", "end", "modelValue", "onUpdate:modelValue", "model-str", "onUpdate:modelStr", "modelShow", "onUpdate:modelShow"
			))
		), 4)
	), 64)
	}
}
