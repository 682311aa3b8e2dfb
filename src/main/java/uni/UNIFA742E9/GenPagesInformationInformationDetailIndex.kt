/*
 * Renders a detail page that lists expense records for a picker-chosen device and month range, and
 * reports page lifecycle events. The constructor registers lifecycle hooks that emit global events
 * and update the shared xProvitae object. The setup function builds reactive picker state and a
 * request parameter object, then fetches once. It returns a render function that shows either an
 * empty-state placeholder or the grouped records. Each picker confirmation runs acquirePayBear
 * again, which copies the picker selection into detailParam, awaits the request and switches
 * between the placeholder and the list.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.extapi.`$emit` as uni__emit
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.CSS_VAR_STATUS_BAR_HEIGHT
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.OnPageScrollOptions
import io.dcloud.uniapp.framework.OnResizeOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageScroll
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.framework.onResize
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.reactive
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.split
import io.dcloud.uts.await
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.kuxDayjs.dayjs

/**
 * Page class whose instance is created by the uni-app framework; its behaviour comes from the
 * hooks registered here plus the companion's setup, styles and component options.
 */
open class GenPagesInformationInformationDetailIndex: Page {
    /**
     * Each hook below is tied to __ins, so it fires only for this page instance; the emitted
     * events pass empty callbacks, so listeners receive no payload from here.
     */
    @Suppress("USELESS_CAST")
    constructor(__ins: ComponentInternalInstance, __renderer: String?): super(__ins, __renderer) {
        onPageScroll(fun(e: OnPageScrollOptions) {
            // Stores the latest vertical scroll offset on the shared xProvitae object on every
            // scroll event, so code reading it sees this page's position.
            xProvitae.scrollTop = e.scrollTop
        }, __ins)
        onResize(fun(size: OnResizeOptions) {
            // The resize size is ignored; only an "onResize" event name is broadcast.
            uni__emit("onResize", fun() {})
        }, __ins)
        // Load options are accepted but unused; the first fetch is started from setup instead.
        onLoad(fun(option: OnLoadOptions){
        }, __ins)
        onPageHide(fun() {
            uni__emit("onHide", fun() {})
        }, __ins)
        onReady(fun() {
            uni__emit("onReady", fun() {})
            // Marks the page as ready on the shared object after the "onReady" event has been
            // emitted, so listeners of that event run before the flag turns true.
            xProvitae.pageReady = true
        }, __ins)
        onPageShow(fun() {
            uni__emit("onShow", fun() {})
        }, __ins)
    }
    companion object {
        /**
         * Composition setup: runs once per page instance, creates all reactive state, starts the
         * first request and returns the render closure that reads that state.
         */
        var setup: (__props: GenPagesInformationInformationDetailIndex) -> Any? = fun(__props: GenPagesInformationInformationDetailIndex): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesInformationInformationDetailIndex
            val _cache = __ins.renderCache
            // Option list handed to the picker as its "list" prop; the picker reads its options
            // from here.
            var pickerList: UTSArray<PICKER_ITEM_INFO> = createPickerData1()
            // Initial selection covers from three months ago to the current month, each formatted
            // as YYYY-MM. modelStr holds it as one comma-joined label string, and modelValue holds
            // the same range as an array whose first element is the value "1".
            var pickerData: PickerDataInterface1 = reactive(PickerDataInterface1("水费,"+dayjs().subtract(3,"month").format("YYYY-MM")+","+dayjs().format("YYYY-MM"),utsArrayOf("1",dayjs().subtract(3,"month").format("YYYY-MM"),dayjs().format("YYYY-MM")),pickerList))
            // Request parameters start with the same value "1" and range. acquirePayBear
            // overwrites both fields from the picker before every request, so these initial values
            // are never sent unchanged.
            var detailParam: DetailParamInterface1 = reactive(DetailParamInterface1("1",utsArrayOf(dayjs().subtract(3,"month").format("YYYY-MM"),dayjs().format("YYYY-MM"))))
            // Holds the grouped records shown when the placeholder is hidden; it is replaced only
            // when a response has at least one entry.
            var row = ref<UTSArray<RowInterface1>>(utsArrayOf())
            // Placeholder starts visible with the loading text and image, so nothing from row
            // renders until the first request succeeds.
            var emptyData: EmptyDataInterface4 = reactive(EmptyDataInterface4(true,"加载中","/static/img/load.png"))
            // Splits modelStr into the two tag labels: the first segment, then every later segment
            // joined with "-". For example "A,B,C" gives ["A","B-C"]. If there is no comma, the
            // second label is an empty string.
            val pickerCm: ComputedRefImpl<UTSArray<String>> = computed(fun(): UTSArray<String> {
                val modelStrSplit = pickerData.modelStr.split(",")
                val copy: UTSArray<String> = utsArrayOf()
                copy.push(modelStrSplit[0])
                copy.push(modelStrSplit.slice(1).join("-"))
                return copy
            }
            )
            // Updates the empty-state placeholder
            fun alterEmpty(show: Boolean, text: String = "", image: String = "/static/img/load.png") {
                emptyData.show = show
                emptyData.text = text
                emptyData.image = image
            }
            // Loads the expense records for the current picker selection. It returns a promise, so
            // it can be used as the picker's onConfirm handler and also be called directly from
            // setup.
            val acquirePayBear = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // Reads modelValue at call time, so the fetch relies on the picker's
                    // onUpdate:modelValue binding having already stored the confirmed selection.
                    val modelValue = pickerData.modelValue
                    val devname = modelValue[0]
                    // Everything after the first element is the time range. With two dates this is
                    // [start, end].
                    val timeSlot = modelValue.slice(1)
                    detailParam.devname = devname
                    detailParam.timeSlot = timeSlot
                    try {
                        // Shows the loading placeholder before awaiting, which hides any list from
                        // an earlier fetch while the new request runs.
                        alterEmpty(true, "加载中")
                        val res = await(acquireExpenseDetailRequest(detailParam)) as UTSJSONObject
                        // An empty data array shows the no-data text with the "search" image and
                        // returns early. row keeps its old contents, but it is hidden because the
                        // placeholder branch renders instead.
                        if (numberEquals(res.getArray("data")!!.length, 0)) {
                            alterEmpty(true, "暂无数据", "search")
                            return@w
                        }
                        // Replaces the list with the response's data array. Hiding the placeholder
                        // on the next line switches the render to the list branch.
                        row.value = res.getArray<RowInterface1>("data") as UTSArray<RowInterface1>
                        alterEmpty(false, "暂无数据", "search")
                    }
                     catch (e: UTSError) {
                        // A UTSError shows its message with the "error" image, leaving the
                        // placeholder visible instead of the list.
                        alterEmpty(true, e.message, "error")
                        console.log(e)
                    }
                }
                )
            }
            // Initial fetch, started without awaiting, so the first render shows the loading
            // placeholder.
            acquirePayBear()
            // Render function, re-run by the framework whenever the reactive state it reads
            // changes.
            return fun(): Any? {
                val _component_x_navbar = resolveEasyComponent("x-navbar", GenUniModulesTmxUiComponentsXNavbarXNavbarClass)
                val _component_x_tag = resolveEasyComponent("x-tag", GenUniModulesTmxUiComponentsXTagXTagClass)
                val _component_x_col = resolveEasyComponent("x-col", GenUniModulesTmxUiComponentsXColXColClass)
                val _component_x_row = resolveEasyComponent("x-row", GenUniModulesTmxUiComponentsXRowXRowClass)
                val _component_x_picker = resolveEasyComponent("x-picker", GenUniModulesTmxUiComponentsXPickerXPickerClass)
                val _component_l_empty = resolveEasyComponent("l-empty", GenUniModulesLimeEmptyComponentsLEmptyLEmptyClass)
                val _component_x_text = resolveEasyComponent("x-text", GenUniModulesTmxUiComponentsXTextXTextClass)
                val _component_x_sheet = resolveEasyComponent("x-sheet", GenUniModulesTmxUiComponentsXSheetXSheetClass)
                // The root scroll-view gets patch flag 4 (dynamic style). It holds the navbar, the
                // picker header and then exactly one of the placeholder or the record list.
                return createElementVNode("scroll-view", utsMapOf("class" to "scroll-view", "style" to normalizeStyle(utsMapOf("flex" to "1"))), utsArrayOf(
                    createVNode(_component_x_navbar, utsMapOf("title" to "费用明细", "isPlace" to false, "bgColor" to "transparent", "staticTransparent" to true, "activeBgColor" to "#fff")),
                    createElementVNode("view", utsMapOf("class" to "chart-box"), utsArrayOf(
                        createElementVNode("view", utsMapOf("class" to "status")),
                        createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("height" to "50px"))), null, 4),
                        createVNode(_component_x_picker, utsMapOf("list" to unref(pickerData).data, "onConfirm" to acquirePayBear, "modelStr" to unref(pickerData).modelStr, "onUpdate:modelStr" to fun(`$event`: String){
                            // Two-way binding: the picker writes the edited label string back into
                            // the reactive state, which recomputes pickerCm.
                            unref(pickerData).modelStr = `$event`
                        }
                        , "modelValue" to unref(pickerData).modelValue, "onUpdate:modelValue" to fun(`$event`: UTSArray<String>){
                            // Two-way binding for the selected values that acquirePayBear reads on
                            // confirm.
                            unref(pickerData).modelValue = `$event`
                        }
                        
                        ), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                            // The picker's default slot is its visible trigger: a two-column row
                            // whose tags show the two pickerCm labels.
                            return utsArrayOf(
                                createElementVNode("view", utsMapOf("class" to "item"), utsArrayOf(
                                    createVNode(_component_x_row, utsMapOf("col" to 2, "style" to normalizeStyle(utsMapOf("background-color" to "#fff", "margin-top" to "10px"))), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return utsArrayOf(
                                            createVNode(_component_x_col, utsMapOf("span" to 1, "_class" to "col"), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any?> {
                                                return utsArrayOf(
                                                    createVNode(_component_x_tag, utsMapOf("fontColor" to "#000", "fontSize" to "30rpx", "skin" to "text", "icon" to "arrow-down-s-fill"), utsMapOf("default" to withSlotCtx(fun(): UTSArray<String> {
                                                        // First label: the segment before the first comma of
                                                        // modelStr.
                                                        return utsArrayOf(
                                                            toDisplayString(unref(pickerCm)[0x0])
                                                        )
                                                    }
                                                    ), "_" to 1))
                                                )
                                            }
                                            ), "_" to 1)),
                                            createVNode(_component_x_col, utsMapOf("span" to 1, "_class" to "col"), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any?> {
                                                return utsArrayOf(
                                                    createVNode(_component_x_tag, utsMapOf("fontColor" to "#000", "fontSize" to "30rpx", "skin" to "text", "icon" to "arrow-down-s-fill"), utsMapOf("default" to withSlotCtx(fun(): UTSArray<String> {
                                                        // Second label: the remaining modelStr segments
                                                        // joined with "-".
                                                        return utsArrayOf(
                                                            toDisplayString(unref(pickerCm)[0x1])
                                                        )
                                                    }
                                                    ), "_" to 1))
                                                )
                                            }
                                            ), "_" to 1))
                                        )
                                    }
                                    ), "_" to 1), 8, utsArrayOf(
                                        "style"
                                    ))
                                ))
                            )
                        }
                        ), "_" to 1), 8, utsArrayOf(
                            "list",
                            "modelStr",
                            "onUpdate:modelStr",
                            "modelValue",
                            "onUpdate:modelValue"
                        ))
                    )),
                    if (isTrue(unref(emptyData).show)) {
                        // Patch flag 8 with the listed props means only image, style and
                        // description are diffed on update.
                        createVNode(_component_l_empty, utsMapOf("key" to 0, "image" to unref(emptyData).image, "style" to normalizeStyle(utsMapOf("flex" to "1", "background-color" to "#fff")), "description" to unref(emptyData).text), null, 8, utsArrayOf(
                            "image",
                            "style",
                            "description"
                        ))
                    } else {
                        // One sheet per group in row, keyed by item.timer (flag 128 marks a keyed
                        // fragment). Two groups with the same timer value would share a key.
                        createElementVNode(Fragment, utsMapOf("key" to 1), RenderHelpers.renderList(unref(row), fun(item, __key, __index, _cached): VNode {
                            // Group sheet with zero padding and margin, a transparent colour and
                            // rounded corners; its slot holds a header and the group's entries.
                            return createVNode(_component_x_sheet, utsMapOf("padding" to utsArrayOf(
                                "0"
                            ), "margin" to utsArrayOf(
                                "0"
                            ), "color" to "transparent", "round" to utsArrayOf(
                                "5"
                            ), "key" to item.timer), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any?> {
                                // Header line showing the group's timer text and its total. Flag 5
                                // combines dynamic text (1) and dynamic style (4).
                                return utsArrayOf(
                                    createElementVNode("view", utsMapOf("class" to "time"), utsArrayOf(
                                        createElementVNode("text", utsMapOf("class" to "font"), toDisplayString(item.timer), 1),
                                        createElementVNode("text", utsMapOf("class" to "font", "style" to normalizeStyle(utsMapOf("margin-left" to "10px"))), "总支出 ￥" + toDisplayString(item.total), 5)
                                    )),
                                    createElementVNode(Fragment, null, RenderHelpers.renderList(item.list, fun(children, __key, __index, _cached): VNode {
                                        // One white-background sheet per entry in item.list, keyed
                                        // by children.id. The margin array leaves a 1-unit gap on
                                        // one side between entries.
                                        return createVNode(_component_x_sheet, utsMapOf("padding" to utsArrayOf(
                                            "10",
                                            "13"
                                        ), "margin" to utsArrayOf(
                                            "0",
                                            "1",
                                            "0",
                                            "0"
                                        ), "round" to utsArrayOf(
                                            "0"
                                        ), "key" to children.id), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any?> {
                                            // Each label falls back to a placeholder text when its
                                            // field is null. The deduction time at the end is
                                            // concatenated without a fallback.
                                            return utsArrayOf(
                                                createVNode(_component_x_text, utsMapOf("_style" to "font-weight: bold;", "fontSize" to "15px", "label" to "水费计费 单价:" + (children.price ?: "暂无")), null, 8, utsArrayOf(
                                                    "label"
                                                )),
                                                createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("flex-direction" to "row"))), utsArrayOf(
                                                    createVNode(_component_x_text, utsMapOf("_style" to "flex: 1;", "fontSize" to "13px", "label" to "扣除金额: " + (children.takeOutPrice ?: "暂无")), null, 8, utsArrayOf(
                                                        "label"
                                                    )),
                                                    createVNode(_component_x_text, utsMapOf("_style" to "flex: 1;", "fontSize" to "13px", "label" to "扣除量: " + (children.takeOutValue ?: "暂无")), null, 8, utsArrayOf(
                                                        "label"
                                                    ))
                                                ), 4),
                                                createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("flex-direction" to "row"))), utsArrayOf(
                                                    createVNode(_component_x_text, utsMapOf("_style" to "flex: 1;", "fontSize" to "13px", "label" to "当前读数: " + (children.takeOutLaterValur ?: "暂无")), null, 8, utsArrayOf(
                                                        "label"
                                                    )),
                                                    createVNode(_component_x_text, utsMapOf("_style" to "flex: 1;", "fontSize" to "13px", "label" to "当前余额: " + (children.takeOutLaterBalance ?: "暂无")), null, 8, utsArrayOf(
                                                        "label"
                                                    ))
                                                ), 4),
                                                createVNode(_component_x_text, utsMapOf("fontSize" to "13px", "label" to "扣费时间 : " + children.takeOutDatatime), null, 8, utsArrayOf(
                                                    "label"
                                                ))
                                            )
                                        }
                                        ), "_" to 2), 1024)
                                    }
                                    ), 128)
                                )
                            }
                            ), "_" to 2), 1024)
                        }
                        ), 128)
                    }
                    
                ), 4)
            }
            // Ends the setup lambda's returned closure.
            ;
        }
        /**
         * Ends the setup function assignment.
         */
        ;
        /**
         * Computed on first access and then cached: the page's own rules from styles0 are
         * normalized together with the app-wide GenApp.styles.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy(fun(): Map<String, Map<String, Map<String, Any>>> {
            return normalizeCssStyles(utsArrayOf(
                styles0
            ), utsArrayOf(
                GenApp.styles
            ))
        }
        )
        /**
         * The getter builds a new map on each read, but styles reads it only once through its lazy
         * initializer.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The "status" rule applies only inside .chart-box and takes its height from the
                // status bar height variable. The "font" rule applies only to .font inside .time.
                return utsMapOf("scroll-view" to padStyleMapOf(utsMapOf("flex" to 1)), "chart-box" to padStyleMapOf(utsMapOf("backgroundImage" to "linear-gradient(to bottom, rgba(204, 235, 255, 0.8), white)", "justifyContent" to "center")), "status" to utsMapOf(".chart-box " to utsMapOf("height" to CSS_VAR_STATUS_BAR_HEIGHT)), "time" to padStyleMapOf(utsMapOf("flexDirection" to "row", "alignItems" to "center", "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12)), "font" to utsMapOf(".time " to utsMapOf("color" to "#989898", "fontSize" to 14)), "col" to padStyleMapOf(utsMapOf("flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center", "paddingTop" to 12, "paddingRight" to 0, "paddingBottom" to 12, "paddingLeft" to 0)))
            }
        /**
         * The page declares no props, emits, injections or local components. Child components are
         * resolved at render time through resolveEasyComponent instead.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        /**
         * Normalized from an empty map, so the page receives no declared props.
         */
        var props = normalizePropsOptions(utsMapOf())
        /**
         * Empty because there are no props whose values need casting.
         */
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf()
        /**
         * Empty because the render function resolves each component itself.
         */
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}
