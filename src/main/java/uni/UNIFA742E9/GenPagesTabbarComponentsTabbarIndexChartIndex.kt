/*
 * Renders a card that shows either a water and power usage line chart or an empty-state
 * placeholder with a message. A watcher on the selected room checks the login and room state in
 * order, fetches usage data, writes it into the shared `lineOption` chart config and serializes it
 * into `chartOption1`. Any failed check throws a `UTSError` whose message becomes the placeholder
 * text. Tapping the placeholder routes to login or room binding, depending on that text.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.WatchOptions
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.nextTick
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.reactive
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.numberEquals
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import io.dcloud.uts.wrapUTSPromise

open class GenPagesTabbarComponentsTabbarIndexChartIndex : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    companion object {
        // Builds the reactive state and the watcher once per instance, then returns the render
        // function that reads that state.
        var setup: (__props: GenPagesTabbarComponentsTabbarIndexChartIndex) -> Any? = fun(__props: GenPagesTabbarComponentsTabbarIndexChartIndex): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesTabbarComponentsTabbarIndexChartIndex
            val __ctx = __ins.renderCache
            // The placeholder is hidden at first. The watcher below sets `show` and `text` on
            // every run.
            val maskData = reactive(MaskDataInterface(show = false, text = "暂无数据", image = "express"))
            // Holds the chart config as a JSON string, not an object. It stays empty until the
            // first successful fetch.
            var chartOption1 = ref<String>("")
            // Chooses the route by comparing the placeholder text exactly. "请选择房间" or any other
            // error message matches neither branch, so a tap does nothing.
            val router = fun(){
                if (maskData.text == "请登录") {
                    navigateTo(NavigateToOptions(url = "/pages/login/loginIndex/index"))
                } else if (maskData.text == "请绑定房间") {
                    navigateTo(NavigateToOptions(url = "/pages/room/roomBind/index"))
                }
            }
            // `immediate = true` runs the callback once at setup with the current room, and again
            // whenever the room changes.
            watch({
                return@watch userRoomState.value?.room
            }, fun(brdi: BindRoomDataInterface?): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {  
                    // Waits for the next render flush before reading the login and room state.
                    await(nextTick());
                    try {
                        // The checks run in a fixed order: token, then bound rooms, then selected
                        // room. The first one that fails decides the message, so a logged-out user
                        // always sees "请登录".
                        if (userLoginState.value.token == null) {
                            throw UTSError("请登录");
                        }
                        // Treats both a null list and an empty list as "not bound".
                        if (userRoomState.value.bindRoom == null || numberEquals(userRoomState.value.bindRoom?.length, 0)) {
                            throw UTSError("请绑定房间");
                        }
                        if (brdi == null) {
                            throw UTSError("请选择房间");
                        }

                        // Series 0 gets `data.water`, series 1 gets `data.power`, and the x axis
                        // gets `data.xzhou`. Because `lineOption` is changed in place, values from
                        // the previous fetch are replaced each time.
                        val res = await(inquireUseInfoRequest()) as UTSJSONObject;
                        lineOption.getJSON("series[0]")!!["data"] = res.getArray("data.water")!!;
                        lineOption.getJSON("series[1]")!!["data"] = res.getArray("data.power")!!;
                        lineOption.getJSON("xAxis")!!["data"] = res.getArray("data.xzhou")!!;
                        // Assigning a new string is what updates the chart's `opts` prop.
                        chartOption1.value = JSON.stringify(lineOption);
                        maskData.show = false;
                    } catch (e: UTSError) {
                        maskData.show = true;
                        maskData.text = e.message;
                    }
                });
            }, WatchOptions(immediate = true));
            return fun(): Any? {
                val _component_l_empty = resolveEasyComponent("l-empty", GenUniModulesLimeEmptyComponentsLEmptyLEmptyClass)
                val _component_x_echart = resolveEasyComponent("x-echart", GenUniModulesTmxUiComponentsXEchartXEchartClass)
                val _component_x_sheet = resolveEasyComponent("x-sheet", GenUniModulesTmxUiComponentsXSheetXSheetClass)
                return createVNode(_component_x_sheet, utsMapOf("round" to utsArrayOf<String>("3"), "padding" to utsArrayOf<String>("0"), "margin" to utsArrayOf<String>("0"), "color" to "#fff", "width" to "95%"), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return utsArrayOf(
                        if (isTrue(unref(maskData).show)) {
                            createVNode(_component_l_empty, utsMapOf("key" to 0, "image" to unref(maskData).image, "description" to unref(maskData).text, "onClick" to router), null, 8 /* PROPS */, utsArrayOf(
                                "image",
                                "description"
                            ))
                        } else {
                            // The container has a fixed height. The chart fills 94% of it, which
                            // leaves room at the bottom for the absolutely positioned unit label.
                            createElementVNode("view", utsMapOf("key" to 1, "style" to normalizeStyle(utsMapOf("height" to "470rpx", "padding" to "20rpx 15rpx"))), utsArrayOf(
                                createVNode(_component_x_echart, utsMapOf("style" to normalizeStyle(utsMapOf("height" to "94%", "width" to "100%")), "ref" to "chartRef", "opts" to unref(chartOption1)), null, 8 /* PROPS */, utsArrayOf(
                                    "style",
                                    "opts"
                                )),
                                createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("font-size" to "10px", "position" to "absolute", "bottom" to "10rpx", "color" to "#A0A1A7"))), "单位: 度 / 吨", 4 /* STYLE */)
                            ), 4 /* STYLE */)
                        }
                    )
                }), "_" to 1))
            }
        }
        // The component declares no props, emits, injections or components of its own. Parent
        // attributes pass through to its root.
        var inheritAttrs = true
        var components = utsMapOf<String, CreateVueComponent>()
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        var props = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        // The style table is built from an empty list the first time it is accessed.
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy { 
            normalizeCssStyles(UTSArray())
        }
    }
}
