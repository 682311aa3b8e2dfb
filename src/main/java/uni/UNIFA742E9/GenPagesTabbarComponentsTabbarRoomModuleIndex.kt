/*
 * Renders a list of room cards from the required `data` prop and emits "clickRoomCard" with a copy
 * of the tapped item. Setup derives a computed houseId from the shared `userRoomState`, and the
 * render closure it returns compares each item's houseId against it to pick the card background.
 * Each card shows the room number, community name, holder name and three label tags, with a
 * placeholder when a value is null. The companion object holds the setup function plus the style,
 * prop and emit declarations that the component runtime reads.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

open class GenPagesTabbarComponentsTabbarRoomModuleIndex : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Read through the `$props` delegate; declared as a required array in `props`, so there is no
     * default and every render iterates it.
     */
    open var data: UTSArray<BindRoomDataInterface> by `$props`
    /**
     * Defaults to "#fff" in `props` and is listed in `propsNeedCastKeys`; used as the background
     * of every card that is not the user's current room.
     */
    open var bgColor: String by `$props`
    companion object {
        /**
         * Runs once per component instance; the locals and the computed value it creates are
         * captured by the render closure returned at the end, which is then called on every
         * re-render.
         */
        var setup: (GenPagesTabbarComponentsTabbarRoomModuleIndex) -> Any? = fun(__props: GenPagesTabbarComponentsTabbarRoomModuleIndex): Any? {
            // The `!!` makes setup throw if no component instance is current when it runs.
            var __ins = getCurrentInstance()!!;
            var __ctx = __ins.proxy as GenPagesTabbarComponentsTabbarRoomModuleIndex;
            var _cache = __ins.renderCache;
            // Forwards to the instance's emit, spreading the varargs so listeners receive them as
            // separate arguments.
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args);
            }
            fun clickCard(data: BindRoomDataInterface) {
                // The stringify/parse round trip hands the listener a separate object, so changes
                // the listener makes do not reach the item held in the `data` prop.
                emit("clickRoomCard", JSON.parse<BindRoomDataInterface>(JSON.stringify(data)) as BindRoomDataInterface);
            }
            // Recomputes when `userRoomState.value.room` changes and yields null when no room is
            // set, otherwise that room's houseId; cards compare against this single value rather
            // than reading the shared state themselves.
            val roomComputed = computed(fun(): String? {
                return if (userRoomState.value.room != null) {
                    userRoomState.value.room?.houseId!!;
                } else {
                    null;
                };
            }
            );
            // Render closure: resolves the tag, divider, column and row components by name on each
            // call, then builds the vnode tree from the current props.
            return fun(): Any? {
                val _component_x_tag = resolveEasyComponent("x-tag", GenUniModulesTmxUiComponentsXTagXTagClass);
                val _component_x_divider = resolveEasyComponent("x-divider", GenUniModulesTmxUiComponentsXDividerXDividerClass);
                val _component_x_col = resolveEasyComponent("x-col", GenUniModulesTmxUiComponentsXColXColClass);
                val _component_x_row = resolveEasyComponent("x-row", GenUniModulesTmxUiComponentsXRowXRowClass);
                return createElementVNode("view", null, utsArrayOf(
                    createElementVNode(Fragment, null, RenderHelpers.renderList(__props.data, fun(item, __key, __index, _cached): Any {
                        // Keyed by houseId, which lets a card keep its node when items are
                        // reordered; items with the same houseId share a key.
                        return createElementVNode("view", utsMapOf("class" to "card", "onClick" to fun(){
                            clickCard(item);
                        }
                        , "key" to item.houseId, "style" to normalizeStyle(utsMapOf("background-color" to if (item.houseId == unref(roomComputed)) {
                            "#42B983";
                        } else {
                            // Example: with the current room's houseId "H1", the card whose
                            // houseId is "H1" gets "#42B983" and every other card gets `bgColor`
                            // ("#fff" unless the parent passes one); with no current room, the
                            // computed value is null and only a card whose houseId is also null
                            // would be highlighted.
                            __props.bgColor;
                        }
                        ))), utsArrayOf(
                            createElementVNode("view", utsMapOf("class" to "titles"), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "font-color room"), toDisplayString(item.houseno) + " 室", 1),
                                createElementVNode("text", utsMapOf("class" to "font-color time"), "2024-09-22 09:00:00")
                            )),
                            createElementVNode("view", utsMapOf("class" to "described"), utsArrayOf(
                                createVNode(_component_x_tag, utsMapOf("icon" to "building-line", "fontColor" to "#000", "skin" to "text"), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    // Default slot of the first tag: the community name, shown
                                    // next to the building icon.
                                    return utsArrayOf(
                                        toDisplayString(item.communityName)
                                    );
                                }
                                ), "_" to 2), 1024),
                                createVNode(_component_x_tag, utsMapOf("icon" to "user-line", "fontColor" to "#000", "skin" to "text"), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    // Default slot of the second tag: the holder's name, shown
                                    // next to the user icon.
                                    return utsArrayOf(
                                        toDisplayString(item.houseHolderName)
                                    );
                                }
                                ), "_" to 2), 1024)
                            )),
                            createVNode(_component_x_divider, utsMapOf("style" to normalizeStyle(utsMapOf("margin-bottom" to "10rpx")), "lineWidth" to "4", "darkColor" to "#000", "color" to "#000"), null, 8, utsArrayOf(
                                "style"
                            )),
                            createVNode(_component_x_row, utsMapOf("col" to 3, "justify" to "space-between"), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                                // Three columns with span 1 each fill the row's `col` count of 3,
                                // spaced with space-between.
                                return utsArrayOf(
                                    createVNode(_component_x_col, utsMapOf("span" to 1), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return utsArrayOf(
                                            createVNode(_component_x_tag, utsMapOf("fontColor" to "#000", "skin" to "text"), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                // A null `houseArea` shows the placeholder text
                                                // after the label instead of "null"; the two tags
                                                // below handle `warmArea` and `houseHolderPhone` the
                                                // same way.
                                                return utsArrayOf(
                                                    "建筑面积: " + toDisplayString(item.houseArea ?: "暂无")
                                                );
                                            }
                                            ), "_" to 2), 1024)
                                        );
                                    }
                                    ), "_" to 2), 1024),
                                    createVNode(_component_x_col, utsMapOf("span" to 1), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return utsArrayOf(
                                            createVNode(_component_x_tag, utsMapOf("fontColor" to "#000", "skin" to "text"), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                return utsArrayOf(
                                                    "取暖面积: " + toDisplayString(item.warmArea ?: "暂无")
                                                );
                                            }
                                            ), "_" to 2), 1024)
                                        );
                                    }
                                    ), "_" to 2), 1024),
                                    createVNode(_component_x_col, utsMapOf("span" to 1), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return utsArrayOf(
                                            createVNode(_component_x_tag, utsMapOf("fontColor" to "#000", "skin" to "text"), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                return utsArrayOf(
                                                    "手机尾号: " + toDisplayString(item.houseHolderPhone ?: "暂无")
                                                );
                                            }
                                            ), "_" to 2), 1024)
                                        );
                                    }
                                    ), "_" to 2), 1024)
                                );
                            }
                            ), "_" to 2), 1024)
                        ), 12, utsArrayOf(
                            "onClick"
                        ));
                    }
                    ), 128)
                ));
            }
            ;
        }
        ;
        /**
         * Normalized once, on first access, from `styles0`.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy(fun(): Map<String, Map<String, Map<String, Any?>>> {
            return normalizeCssStyles(utsArrayOf(
                styles0
            ));
        }
        );
        /**
         * A getter, so each access builds a new map; it is read through the lazy `styles`, which
         * keeps the rebuild to a single time.
         */
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // Keys are class names mapped to the selector prefix they apply under; for
                // example, "room" takes bold 16 only when it is a direct child of `.titles` inside
                // `.card`, while "card" itself is unscoped.
                return utsMapOf("described" to utsMapOf(".card " to utsMapOf("flexDirection" to "row", "alignItems" to "center", "marginBottom" to "10rpx", "justifyContent" to "space-between")), "titles" to utsMapOf(".card " to utsMapOf("flexDirection" to "row", "alignItems" to "flex-end", "marginBottom" to "10rpx", "paddingTop" to 0, "paddingRight" to "10rpx", "paddingBottom" to 0, "paddingLeft" to "10rpx")), "card" to padStyleMapOf(utsMapOf("width" to "100%", "borderTopLeftRadius" to 3, "borderTopRightRadius" to 3, "borderBottomRightRadius" to 3, "borderBottomLeftRadius" to 3, "paddingTop" to "20rpx", "paddingRight" to "20rpx", "paddingBottom" to "10rpx", "paddingLeft" to "20rpx", "marginBottom" to "10rpx")), "room" to utsMapOf(".card .titles>" to utsMapOf("fontWeight" to "bold", "fontSize" to 16, "fontFamily" to "dingBodyFont")), "time" to utsMapOf(".card .titles>" to utsMapOf("fontSize" to 12, "marginLeft" to 5)), "font-color" to utsMapOf(".card " to utsMapOf("color" to "#000000")));
            }
        /**
         * Attributes the parent passes that are not declared props fall through to the root view.
         */
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = utsMapOf();
        /**
         * Declares the single event that `clickCard` emits.
         */
        var emits: Map<String, Any?> = utsMapOf(
            "clickRoomCard" to null
        );
        /**
         * Gives the runtime the type, required flag and default that back the `$props` delegates
         * above.
         */
        var props = normalizePropsOptions(utsMapOf(
            "data" to utsMapOf(
                "type" to "Array",
                "required" to true
            ),
            "bgColor" to utsMapOf(
                "type" to "String",
                "default" to "#fff"
            )
        ));
        var propsNeedCastKeys = utsArrayOf(
            "bgColor"
        );
        /**
         * Empty because the child components are resolved by name inside the render closure
         * instead of being registered here.
         */
        var components = utsMapOf<String, CreateVueComponent>();
    }
}
