/*
 * Builds the node tree of a bills page. The tree has a transparent navbar, a header showing the
 * month's total spending above a bill chart, a picker for the query selection, and then either an
 * empty-state view or a scrolling list of fee items. The object is used as a render function: each
 * invocation unwraps, with unref, the refs and plain objects it was given and produces a fresh
 * tree. Confirming the picker calls acquirePayBear, and picker edits flow back into pickerData
 * through the update handlers. Chart clicks go to billChartClick, and whatever the fetch puts into
 * row and emptyData decides, on the next render, which of the last two branches appears.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

/**
 * The owner supplies the state and handlers; the class only stores them and reads none of them
 * until it is invoked.
 */
class BillsIndexRender constructor(
    emptyData: EmptyDataInterface3,
    pickerData: PickerDataInterface,
    row: Ref<UTSArray<FeesInterface>>,
    chartData: Ref<ChartDataInterface3>,
    chartTip: ChartTipInterface,
    billChartClick: (UTSJSONObject) -> Unit,
    pickerChange: (UTSArray<String>) -> Unit,
    acquirePayBear: () -> UTSPromise<Unit>,
    pickerCm: ComputedRefImpl<UTSArray<String>>,
    iconStr: ComputedRefImpl<String>
): () -> Any? {
    /**
     * These fields are public and mutable, and nothing is read at construction, so a reassigned
     * field takes effect on the next invocation.
     */
    var emptyData: EmptyDataInterface3 = emptyData
    var pickerData: PickerDataInterface = pickerData
    var row: Ref<UTSArray<FeesInterface>> = row
    var chartData: Ref<ChartDataInterface3> = chartData
    var chartTip: ChartTipInterface = chartTip
    var billChartClick: (UTSJSONObject) -> Unit = billChartClick
    var pickerChange: (UTSArray<String>) -> Unit = pickerChange
    var acquirePayBear: () -> UTSPromise<Unit> = acquirePayBear
    var pickerCm: ComputedRefImpl<UTSArray<String>>
    var iconStr: ComputedRefImpl<String>
    init {
        this.pickerCm = pickerCm
        this.iconStr = iconStr
    }
    override fun invoke(): Any? {
        // Components are resolved on every invocation, each by tag name together with its
        // generated class.
        val _component_x_navbar = resolveEasyComponent("x-navbar", GenUniModulesTmxUiComponentsXNavbarXNavbarClass)
        val _component_x_tag = resolveEasyComponent("x-tag", GenUniModulesTmxUiComponentsXTagXTagClass)
        val _component_x_col = resolveEasyComponent("x-col", GenUniModulesTmxUiComponentsXColXColClass)
        val _component_x_row = resolveEasyComponent("x-row", GenUniModulesTmxUiComponentsXRowXRowClass)
        val _component_x_picker = resolveEasyComponent("x-picker", GenUniModulesTmxUiComponentsXPickerXPickerClass)
        val _component_l_empty = resolveEasyComponent("l-empty", GenUniModulesLimeEmptyComponentsLEmptyLEmptyClass)
        val _component_x_cell = resolveEasyComponent("x-cell", GenUniModulesTmxUiComponentsXCellXCellClass)
        val _component_x_sheet = resolveEasyComponent("x-sheet", GenUniModulesTmxUiComponentsXSheetXSheetClass)
        // The root view fills its parent (flex 1) and stacks the navbar, the chart header, the
        // picker and then one of the empty view or the fee list. The trailing string arrays after
        // several nodes name the props that vary between renders.
        return createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("flex" to "1"))), utsArrayOf<VNode>(
            createVNode(_component_x_navbar, utsMapOf("title" to "缴费记录", "isPlace" to false, "bgColor" to "transparent", "staticTransparent" to true, "activeBgColor" to "#fff")),
            createElementVNode("view", utsMapOf("class" to "chart-box"), utsArrayOf(
                createElementVNode("view", utsMapOf("class" to "status")),
                createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("height" to "50px"))), null as Any?, 4),
                createElementVNode("text", utsMapOf("class" to "chart-title"), toDisplayString(unref(chartTip).month) + "共支出", 1),
                createElementVNode("text", utsMapOf("class" to "chart-amount"), toDisplayString(unref(chartTip).value), 1),
                createVNode(unref(GenPagesInformationComponentsBillEchartIndexClass), utsMapOf("onChartClick" to billChartClick, "series" to unref(chartData).series, "xAxis" to unref(chartData).xAxis), null as Any?, 8, utsArrayOf(
                    "series",
                    "xAxis"
                ))
            )),
            createVNode(_component_x_picker, utsMapOf("list" to unref(pickerData).data, "onConfirm" to acquirePayBear, "onChange" to pickerChange, "modelStr" to unref(pickerData).modelStr, "onUpdate:modelStr" to fun(`$event`: String){
                // Writes the picker's text back into pickerData, where the fetch later takes its
                // first comma-separated part as the commodity name.
                unref(pickerData).modelStr = `$event`
            }
            , "modelValue" to unref(pickerData).modelValue, "onUpdate:modelValue" to fun(`$event`: UTSArray<String>){
                // Writes the selected ids back. The fetch sends every id after the first as the time
                // slot.
                unref(pickerData).modelValue = `$event`
            }
), utsMapOf("default" to withSlotCtx(fun(): UTSArray<VNode> {
                // Picker content: a disabled tag, centred in a full-width column (span 24),
                // showing pickerCm's current value.
                return utsArrayOf<VNode>(
                    createVNode(_component_x_row, null, utsMapOf("default" to withSlotCtx(fun(): UTSArray<VNode> {
                        return utsArrayOf<VNode>(
                            createVNode(_component_x_col, utsMapOf("span" to 24), utsMapOf("default" to withSlotCtx(fun(): UTSArray<VNode> {
                                return utsArrayOf<VNode>(
                                    createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("text-align" to "center"))), utsArrayOf<VNode>(
                                        createVNode(_component_x_tag, utsMapOf("disabled" to true, "theme" to "default"), utsMapOf("default" to withSlotCtx(fun(): UTSArray<String> {
                                            // pickerCm is read inside the slot, so its value is
                                            // taken each time the slot renders rather than once
                                            // per page render.
                                            return utsArrayOf<String>(
                                                toDisplayString(pickerCm.value)
                                            )
                                        }
                                        ), "_" to 1), 8)
                                    ))
                                )
                            }
                            ), "_" to 1), 8)
                        )
                    }
                    ), "_" to 1), 8)
                )
            }
), "_" to 1), 8, utsArrayOf(
            "list",
            "modelStr",
            "onUpdate:modelStr",
            "modelValue",
            "onUpdate:modelValue"
        )),
            if (isTrue(unref(emptyData).show)) {
                // Shown while emptyData.show is true, which covers loading, no data and an error;
                // the image and description both come from emptyData.
                createVNode(_component_l_empty, utsMapOf("key" to 0, "image" to unref(emptyData).image, "style" to normalizeStyle(utsMapOf("flex" to "1", "background-color" to "#fff")), "description" to unref(emptyData).text), null as Any?, 8, utsArrayOf(
                    "image",
                    "style",
                    "description"
                ))
            } else {
                // Keys 0 and 1 mark the two branches as different nodes, so switching between them
                // replaces the node rather than patching it. Each entry of row is rendered by
                // FeeItemRender with the sheet and cell components and iconStr.
                createElementVNode("scroll-view", utsMapOf("key" to 1, "class" to "scroll-view"), utsArrayOf<Any>(
                    createElementVNode(Fragment, null, RenderHelpers.renderList(unref(row), FeeItemRender(_component_x_sheet, _component_x_cell, iconStr)), 128)
                ))
            }), 4)
    }
}
