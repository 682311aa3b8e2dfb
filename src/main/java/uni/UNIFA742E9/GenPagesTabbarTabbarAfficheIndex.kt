/*
 * Shows the notice list page: setup starts one fetch that fills `afficheRow` and sets the shared
 * `impowerRoomEmpty` state, and the render closure reads both to pick either an empty placeholder
 * or a scrolling list of cards. Each card's button routes to the notice detail page with that
 * card's `noticeId`. The constructor hooks page lifecycle events to global emits and copies scroll
 * and ready state onto `xProvitae`. Styles are built lazily by merging this page's `styles0` with
 * `GenApp.styles`.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.extapi.`$emit` as uni__emit
import io.dcloud.uniapp.extapi.getFileSystemManager
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.CSS_VAR_STATUS_BAR_HEIGHT
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.OnPageScrollOptions
import io.dcloud.uniapp.framework.OnResizeOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageScroll
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.framework.onResize
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.reactive
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.await
import io.dcloud.uts.toString
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf as _uM
import io.dcloud.uts.wrapUTSPromise

open class GenPagesTabbarTabbarAfficheIndex : Page {
    /**
     * Registers page lifecycle hooks for this instance. Resize, hide, ready and show each re-emit
     * a global event (`onResize`, `onHide`, `onReady`, `onShow`) with an empty callback, and the
     * `onLoad` handler does nothing.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onPageScroll(fun(e: OnPageScrollOptions){
            // Each scroll event overwrites `xProvitae.scrollTop`, so it always holds the latest
            // offset reported for this page.
            xProvitae.scrollTop = e.scrollTop
        }
        , __ins);
        onResize(fun(_: OnResizeOptions){
            uni__emit("onResize", fun(){})
        }
        , __ins);
        onLoad(fun(_: OnLoadOptions){
        }
        , __ins);
        onPageHide(fun(){
            uni__emit("onHide", fun(){})
        }
        , __ins);
        onReady(fun(){
            uni__emit("onReady", fun(){})
            // The ready flag is set only after the `onReady` emit call has returned.
            xProvitae.pageReady = true
        }
        , __ins);
        onPageShow(fun(){
            uni__emit("onShow", fun(){})
        }
        , __ins);
    }
    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any> = _uM()
        var props = normalizePropsOptions(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Runs once per page instance. It creates the reactive state, starts the fetch, then
         * returns the render closure, which re-runs whenever `impowerRoomEmpty` or `afficheRow`
         * changes.
         */
        var setup = fun(__props: GenPagesTabbarTabbarAfficheIndex): Any {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesTabbarTabbarAfficheIndex
            val _cache = __ins.renderCache
            val fileSystemManager = getFileSystemManager()
            val instance = getCurrentInstance()!!.proxy!!
            // Starts with `show` false, so the first render shows the scroll-view with an empty
            // list until the fetch settles.
            val impowerRoomEmpty = reactive(EmptyDataInterface(false, "", ""))
            val afficheRow: Ref<UTSArray<AfficheInterface>> = ref(UTSArray<AfficheInterface>())
            // 获取公告数据
            val acquireAfficheRow = fun(): UTSPromise<Unit> {
                // The `w@` label makes `return@w` leave only this suspend block, which ends the
                // promise without setting `show` back to false.
                return wrapUTSPromise(suspend w@{
                    try {
                        val data = acquireAfficheRowRequest().await()
                        // The `rows` field is turned into JSON text and parsed again to get a
                        // typed array. For example, a response with `rows:[{noticeId:7,...}]`
                        // gives a one-element `afficheRow`.
                        afficheRow.value = JSON.parseArray<AfficheInterface>(JSON.stringify((data as UTSJSONObject).get("rows"))) as UTSArray<AfficheInterface>
                        console.log(afficheRow.value)
                        // With zero rows, it shows the empty state with the no-notice text and the
                        // `message` image instead of an empty scroll-view.
                        if (numberEquals(afficheRow.value.length, 0)) {
                            impowerRoomEmpty.show = true
                            impowerRoomEmpty.text = "暂无公告"
                            impowerRoomEmpty.image = "message"
                            return@w
                        }
                        // Reached only when rows exist. It hides a placeholder left over from an
                        // earlier empty or failed load.
                        impowerRoomEmpty.show = false
                    } catch (e: UTSError) {
                        impowerRoomEmpty.show = true
                        impowerRoomEmpty.text = "暂无公告"
                        impowerRoomEmpty.image = "message"
                        console.log(e)
                    }
                })
            }
            // Builds the detail route from the id in base 10. For example, `noticeId` 42 gives
            // `/pages/affiche/afficheInfo/index?noticeId=42`.
            val skipRouter = fun(data: Number){
                navigateTo(NavigateToOptions(url = "/pages/affiche/afficheInfo/index" + "?noticeId=${data.toString(10)}"))
            }
            // Not awaited, so the first render happens before any data arrives, and the reactive
            // updates redraw the page later.
            acquireAfficheRow()
            return fun(): Any? {
                // Component lookups run on every render, before the tree is built.
                val _component_x_navbar = resolveEasyComponent("x-navbar", GenUniModulesTmxUiComponentsXNavbarXNavbarClass)
                val _component_l_empty = resolveEasyComponent("l-empty", GenUniModulesLimeEmptyComponentsLEmptyLEmptyClass)
                val _component_x_text = resolveEasyComponent("x-text", GenUniModulesTmxUiComponentsXTextXTextClass)
                val _component_x_button = resolveEasyComponent("x-button", GenUniModulesTmxUiComponentsXButtonXButtonClass)
                val _component_x_card = resolveEasyComponent("x-card", GenUniModulesTmxUiComponentsXCardXCardClass)
                return createElementVNode(Fragment, null, utsArrayOf(
                    createVNode(_component_x_navbar, _uM("title" to "公告", "bgColor" to "#fff", "titleColor" to "#000", "showNavBack" to false, "staticTransparent" to true)),
                    if (isTrue(unref(impowerRoomEmpty).show)) {
                        createVNode(_component_l_empty, _uM("key" to 0, "image" to unref(impowerRoomEmpty).image, "style" to normalizeStyle(_uM("flex" to "1", "background-color" to "#fff")), "description" to unref(impowerRoomEmpty).text), null, 8, utsArrayOf(
                            "image",
                            "style",
                            "description"
                        ))
                    } else {
                        // Patch flag 4 marks the style as dynamic. The inner fragment uses flag
                        // 128 because its children are keyed, and the outer root fragment uses
                        // flag 64 (stable).
                        createElementVNode("scroll-view", _uM("key" to 1, "style" to normalizeStyle(_uM("flex" to "1"))), utsArrayOf(
                            createElementVNode(Fragment, null, RenderHelpers.renderList(unref(afficheRow), fun(item, __key, __index, _cached): Any {
                                // Each card is keyed by `noticeId`, so rows with the same id are
                                // matched across updates. Flag 1032 is 1024 (dynamic slots) plus 8
                                // (props), and only `title` is listed as a dynamic prop.
                                return createVNode(_component_x_card, _uM("class" to "mx-16 mb-8", "status-icon" to "", "title" to item.noticeTitle, "round" to "5", "shadow" to "0", "padding" to "12", "key" to item.noticeId), _uM("subtitle" to withSlotCtx(fun(): UTSArray<Any> {
                                    // The subtitle slot shows the row's `createTime`, nudged up by
                                    // a negative top margin.
                                    return utsArrayOf(
                                        createVNode(_component_x_text, _uM("_style" to "margin-top:-5px", "fontSize" to "11px", "label" to item.createTime), null, 8, utsArrayOf(
                                            "label"
                                        ))
                                    )
                                }
                                ), "default" to withSlotCtx(fun(): UTSArray<Any> {
                                    // The body text is capped at four lines through the `lines`
                                    // style. Flag 5 combines text (1) and style (4).
                                    return utsArrayOf(
                                        createElementVNode("text", _uM("style" to normalizeStyle(_uM("font-size" to "14px", "lines" to "4", "line-height" to "1.4", "margin-top" to "3rpx"))), toDisplayString(item.stitle), 5)
                                    )
                                }
                                ), "footer" to withSlotCtx(fun(): UTSArray<Any> {
                                    // The footer holds one right-aligned button; the `margin-left:
                                    // auto` pushes it to the end of the row.
                                    return utsArrayOf(
                                        createVNode(_component_x_button, _uM("round" to "4", "height" to "28", "fontSize" to "12px", "width" to "60px", "style" to normalizeStyle(_uM("margin-top" to "10px", "margin-left" to "auto")), "onClick" to fun(){
                                            // Captures this row's `item`, so each button opens its
                                            // own notice.
                                            skipRouter(item.noticeId)
                                        }
), _uM("default" to withSlotCtx(fun(): UTSArray<String> {
                                            return utsArrayOf(
                                                "查看"
                                            )
                                        }
                                        ), "_" to 2), 1032, utsArrayOf(
                                            "style",
                                            "onClick"
                                        ))
                                    )
                                }
                                ), "_" to 2), 1032, utsArrayOf(
                                    "title"
                                ))
                            }
                            ), 128)
                        ), 4)
                    }
                ), 64)
            }
        }
        ;
        /**
         * Computed on first access only, merging the local map with the app-wide styles.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { normalizeCssStyles(utsArrayOf(styles0), utsArrayOf(GenApp.styles)) }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Defines the `stutas` class with a height equal to the platform status bar height
                // and full width.
                return _uM("stutas" to padStyleMapOf(_uM("height" to CSS_VAR_STATUS_BAR_HEIGHT, "width" to "100%")))
            }
    }
}
