/*
 * Builds the render tree for a file-download page. The page has a navbar, then either an
 * empty-state view or a scrollable list of file cards, then a picker. The navbar's title and right
 * slots are built by helper slot functions that read the shared picker object. Each card shows a
 * row's pdfName and createTime. Its footer holds a preview button and a download button, each
 * bound to that row. The picker's show, value and str fields are written back into the same picker
 * object on update events, and confirming the picker calls pickerConfirm.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

internal class FileDownloadContent(
	private val emptyData: EmptyDataInterface6,
	private val rowData: Ref<UTSArray<RowInterface2>>,
	private val pickerData: PlckersInterface,
	private val pickerConfirm: () -> UTSPromise<Unit>,
	private val previewFile: (data: RowInterface2) -> Unit,
	private val download: (data: RowInterface2) -> UTSPromise<Unit>): () -> Any? {
	
	override fun invoke(): Any? {
		val _component_x_text = resolveEasyComponent("x-text", GenUniModulesTmxUiComponentsXTextXTextClass);
		val _component_x_icon = resolveEasyComponent("x-icon", GenUniModulesTmxUiComponentsXIconXIconClass);
		val _component_x_navbar = resolveEasyComponent("x-navbar", GenUniModulesTmxUiComponentsXNavbarXNavbarClass);
		val _component_l_empty = resolveEasyComponent("l-empty", GenUniModulesLimeEmptyComponentsLEmptyLEmptyClass);
		val _component_x_button = resolveEasyComponent("x-button", GenUniModulesTmxUiComponentsXButtonXButtonClass);
		val _component_x_card = resolveEasyComponent("x-card", GenUniModulesTmxUiComponentsXCardXCardClass);
		val _component_x_picker = resolveEasyComponent("x-picker", GenUniModulesTmxUiComponentsXPickerXPickerClass);
		// The root fragment has three children in a fixed order: the navbar, the empty-or-list
		// branch and the picker. Flag 64 marks it as a stable fragment, so that order must not
		// change.
		return createElementVNode(Fragment, null, utsArrayOf(
			createVNode(_component_x_navbar, utsMapOf("bgColor" to "#fff", "showNavBack" to true), utsMapOf("title" to withSlotCtx(fileKindTitleSlot(_component_x_text, pickerData)), "right" to withSlotCtx(fileKindIconSlot(_component_x_icon, pickerData)), "_" to 1)),
			if (isTrue(unref(emptyData).show)) {
				// Keys 0 and 1 tell the two branches apart, so switching between them replaces the
				// node. Flag 8 with the listed names means only those props are compared on
				// update.
				createVNode(_component_l_empty, utsMapOf("key" to 0, "description" to unref(emptyData).text, "image" to unref(emptyData).image, "style" to normalizeStyle(utsMapOf("flex" to "1", "background-color" to "#fff"))), null, 8, utsArrayOf(
					"description",
					"image",
					"style"
				))
			} else {
				// renderList turns each row into a card keyed by item.id, and flag 128 makes this
				// a keyed fragment. Rows therefore need distinct ids, or cards may be matched to
				// the wrong row on update.
				createElementVNode("scroll-view", utsMapOf("key" to 1, "class" to "list-view"), utsArrayOf(
					createElementVNode(Fragment, null, RenderHelpers.renderList(unref(rowData), { item, _, _, _ ->
						createVNode(_component_x_card, utsMapOf("key" to item.id, "class" to "mx-16 mb-8 card", "title" to item.pdfName, "subtitle" to item.createTime, "round" to "5", "shadow" to "0"), utsMapOf("footer" to withSlotCtx(fun(): UTSArray<Any> {
							// Flag 1032 on the buttons is 8 for props plus 1024 for dynamic slots.
							// Each click handler is built from its own item, so the preview and
							// download calls act on that card's row.
							return utsArrayOf(
								createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("flex-direction" to "row"))), utsArrayOf(
									createVNode(_component_x_button, utsMapOf("width" to "60", "height" to "30", "style" to normalizeStyle(utsMapOf("margin" to "0 10rpx 0 auto")), "size" to "mini", "onClick" to filePreviewClick(previewFile, item)), utsMapOf("default" to withSlotCtx(filePreviewLabelSlot), "_" to 2), 1032, utsArrayOf(
										"style",
										"onClick"
									)),
									createVNode(_component_x_button, utsMapOf("width" to "60", "height" to "30", "size" to "mini", "onClick" to fileDownloadClick(download, item)), utsMapOf("default" to withSlotCtx(fileDownloadLabelSlot), "_" to 2), 1032, utsArrayOf("onClick"))
								), 4)
							)
						}), "_" to 2), 1032, utsArrayOf(
							"title",
							"subtitle"
						))
					}), 128)
				))
			},
			createVNode(_component_x_picker, utsMapOf("modelShow" to unref(pickerData).show, "onUpdate:modelShow" to fun(`$event`: Boolean){
				// Writing the event back keeps show in step when the picker closes itself. Without
				// this line, the next render would pass the old value back to the picker.
				unref(pickerData).show = `$event`
			}, "modelValue" to unref(pickerData).value, "onUpdate:modelValue" to fun(`$event`: UTSArray<String>){
				// Writing the event back stores the selected values in the shared picker object,
				// so later reads see the current choice.
				unref(pickerData).value = `$event`
			}, "model-str" to unref(pickerData).str, "onUpdate:modelStr" to fun(`$event`: String){
				// Writing the event back keeps the picker's display string in step with its
				// selection.
				unref(pickerData).str = `$event`
			}, "list" to unref(data), "onConfirm" to pickerConfirm), null, 8, utsArrayOf(
				"modelShow",
				"onUpdate:modelShow",
				"modelValue",
				"onUpdate:modelValue",
				"model-str",
				"onUpdate:modelStr",
				"list"
			))
		), 64)
	}
}
