/*
 * Builds the payment page body as a scroll-view tree: the due amount, a countdown sheet, an
 * order-details sheet, a radio group of payment options and a confirm button. The radio group
 * shows param.payModl and writes changes back through PayModelSetter, while each option's handler
 * is optionPlatform. The countdown receives surplusTime, actions and complete. The button calls
 * submit, so timing and submission are handled by the caller.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

/**
 * Keeps only references passed in by the caller, and invoke reads param and the refs on each call.
 * A render therefore reflects whatever values they hold at that moment.
 */
class ScrollViewRender(private val lineHeight: String,private val param: ParamsInterface,private val submit: () -> UTSPromise<Unit>,private val surplusTime: ComputedRefImpl<Number>,private val actions: Ref<String>,private val complete: () -> Unit,private val list: UTSArray<ListInterface>,private val optionPlatform: (ListInterface) -> Unit) : () -> Any? {
	override fun invoke(): Any? {
		// All seven components are resolved on each call before any vnode is built. The same sheet
		// component is used for both sheets and is also handed to PaySlotContent.
		val _component_x_text = resolveEasyComponent("x-text", GenUniModulesTmxUiComponentsXTextXTextClass)
		val _component_x_countdown = resolveEasyComponent("x-countdown", GenUniModulesTmxUiComponentsXCountdownXCountdownClass)
		val _component_x_sheet = resolveEasyComponent("x-sheet", GenUniModulesTmxUiComponentsXSheetXSheetClass)
		val _component_x_divider = resolveEasyComponent("x-divider", GenUniModulesTmxUiComponentsXDividerXDividerClass)
		val _component_x_radio = resolveEasyComponent("x-radio", GenUniModulesTmxUiComponentsXRadioXRadioClass)
		val _component_x_radio_group = resolveEasyComponent("x-radio-group", GenUniModulesTmxUiComponentsXRadioGroupXRadioGroupClass)
		val _component_x_button = resolveEasyComponent("x-button", GenUniModulesTmxUiComponentsXButtonXButtonClass)
		// Children render in this fixed order. Patch flag 8 plus a name list marks only the listed
		// props as dynamic, such as label on the amount text, modelValue and its handler on the
		// radio group, and style on the button. A missing order or amount leaves the label as just
		// the currency sign.
		return createElementVNode("scroll-view", utsMapOf("class" to "scroll-view"), utsArrayOf(
			createVNode(_component_x_text, utsMapOf("_style" to "margin-top:10px; font-weight: bold;", "lineHeight" to lineHeight, "fontSize" to "25px", "label" to "￥" + (unref(param).data?.shouldamount ?: "")), null, 8, utsArrayOf(
				"label"
			)),
			createVNode(_component_x_sheet, utsMapOf(
			"padding" to utsArrayOf("0"),
			"margin" to utsArrayOf("0"),
			"color" to "transparent",
			"class" to "tips"
		), utsMapOf("default" to withSlotCtx(CountdownContent(_component_x_countdown, surplusTime, actions, complete)), "_" to 1)),
			createVNode(_component_x_sheet, utsMapOf(
			"width" to "95%",
			"margin" to utsArrayOf("0", "20px", "0", "0"),
			"padding" to utsArrayOf("3", "0", "3", "3"),
			"color" to "#FDEBE7",
			"round" to utsArrayOf("5")
		), utsMapOf("default" to withSlotCtx(PaySlotContent(_component_x_text, lineHeight, _component_x_sheet, param, _component_x_divider)), "_" to 1)),
			createVNode(_component_x_radio_group, utsMapOf("class" to "radio-group", "direction" to "column", "modelValue" to unref(param).payModl, "onUpdate:modelValue" to PayModelSetter(param)), utsMapOf("default" to withSlotCtx(OptionListSlot(list, _component_x_text, _component_x_radio, optionPlatform)), "_" to 1), 8, utsArrayOf(
				"modelValue", "onUpdate:modelValue"
			)),
			createVNode(_component_x_button, utsMapOf("width" to "95%", "style" to normalizeStyle(utsMapOf("margin" to "auto 0 20px 0")), "onClick" to submit), utsMapOf("default" to withSlotCtx(SubmitButtonSlot), "_" to 1), 8, utsArrayOf(
				"style"
			))
		))
	}
}
