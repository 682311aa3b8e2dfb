/*
 * Builds the virtual node tree for an avatar group each time it is invoked. It reads the current
 * values of the captured computed refs and refs on every call. The tree is a root view whose class
 * switches between wrap and no-wrap layout, followed by one keyed cell per entry of `_list`, then
 * a `more` slot. Each cell is an image when `item.isImg` is truthy, and otherwise a coloured view
 * that shows the name as text or a placeholder icon. Cell clicks go to `itemClick` with the item
 * and its index, and the count badge's click goes to `moreClick`.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.Fragment as _Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.createCommentVNode as _createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode as _createElementVNode
import io.dcloud.uniapp.vue.createVNode as _createVNode
import io.dcloud.uniapp.vue.renderSlot as _renderSlot
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared.isTrue as _isTrue
import io.dcloud.uniapp.vue.shared.normalizeClass as _normalizeClass
import io.dcloud.uniapp.vue.shared.normalizeStyle as _normalizeStyle
import io.dcloud.uniapp.vue.toDisplayString as _toDisplayString
import io.dcloud.uniapp.vue.withSlotCtx as _withSlotCtx
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

import kotlin.jvm.functions.Function0

// Render function of the x-avatar-group component; holds the values captured from setup.
internal class XAvatarGroupRender(
    private val _flat: ComputedRefImpl<Boolean>,
    private val xAvatarGroup: Ref<UniElement?>,
    private val _list: ComputedRefImpl<UTSArray<XAVATARGROUPITEMTYPE>>,
    private val _ctx: GenUniModulesTmxUiComponentsXAvatarGroupXAvatarGroup,
    private val _size: ComputedRefImpl<String>,
    private val _round: ComputedRefImpl<String>,
    private val column: Ref<Number>,
    private val _showCount: ComputedRefImpl<Boolean>,
    private val _gutter: ComputedRefImpl<String>,
    private val row: Ref<Number>,
    private val props: GenUniModulesTmxUiComponentsXAvatarGroupXAvatarGroup,
    private val _randomBgColor: ComputedRefImpl<Boolean>,
    private val itemClick: (XAVATARGROUPITEMTYPE, Number) -> Unit,
    private val moreClick: () -> Unit,
    private val _BgColor: ComputedRefImpl<String>,
    private val _count: ComputedRefImpl<Number>
) : Function0<Any?> {
    /**
     * Runs on each render: it resolves the `x-text` and `x-icon` components and then returns the
     * root view, whose patch flag 2 marks only its class as dynamic.
     */
    override fun invoke(): Any? {
        val _component_x_text = resolveEasyComponent("x-text", GenUniModulesTmxUiComponentsXTextXTextClass)
        val _component_x_icon = resolveEasyComponent("x-icon", GenUniModulesTmxUiComponentsXIconXIconClass)
        // Binding `ref` to `xAvatarGroup` stores the rendered root element in that Ref, so setup
        // code can reach the container after mount.
        return _createElementVNode("view", utsMapOf("class" to _normalizeClass(utsArrayOf(
                "xAvatarGroup",
                utsArrayOf(
                    if (_flat.value) {
                        "xAvatarGroupWrap"
                    } else {
                        "xAvatarGroupNoWrap"
                    }
                )
            )), "ref_key" to "xAvatarGroup", "ref" to xAvatarGroup), utsArrayOf(
            _createElementVNode(_Fragment, null, RenderHelpers.renderList(_list.value, fun(item: XAVATARGROUPITEMTYPE, index: Number, __index: Number, _cached: Any?): Any {
                // Each fragment is keyed by its list index, so entries are matched by position
                // rather than by identity when `_list` changes.
                return _createElementVNode(_Fragment, utsMapOf("key" to index), utsArrayOf(
                    if (_isTrue(item.isImg)) {
                        // The image branch uses key 0 and the text/icon branch uses key 1. Because
                        // the keys differ, flipping `isImg` replaces the node instead of patching
                        // it.
                        _createElementVNode("image", utsMapOf("key" to 0, "onClick" to fun(){
                            itemClick(item, index)
                        }
                        , "style" to _normalizeStyle(utsMapOf("width" to _size.value, "height" to _size.value, "borderRadius" to _round.value, "marginRight" to if (numberEquals(index + 1, column.value) && _showCount.value) {
                            "0px"
                        } else {
                            // Only the cell whose 1-based position equals `column` loses its right
                            // margin, and only while the count badge is shown. With column 5 and
                            // `_showCount` true, index 4 gets 0px, while index 9 and every other
                            // cell keep `_gutter`.
                            _gutter.value
                        }
                        , "marginBottom" to if (!numberEquals(Math.ceil((index + 1) / column.value), row.value)) {
                            // `Math.ceil((index + 1) / column)` gives the 1-based row of the cell.
                            // With column 4, index 5 yields ceil(6/4) = 2. If `row` is 2, that
                            // cell gets 0px bottom margin, and cells in every other row keep
                            // `_gutter`.
                            _gutter.value
                        } else {
                            "0px"
                        }
                        )), "class" to "xAvatarGroupImage", "src" to item.name, "mode" to props.model), null, 12 /* STYLE, PROPS */, utsArrayOf(
                            "onClick",
                            "src",
                            "mode"
                        ))
                    } else {
                        // This is the non-image cell. It uses the same size, radius and margin
                        // rules as the image branch, and adds `item.bgColor` as its background.
                        _createElementVNode("view", utsMapOf("key" to 1, "onClick" to fun(){
                            itemClick(item, index)
                        }
                        , "style" to _normalizeStyle(utsMapOf("width" to _size.value, "height" to _size.value, "borderRadius" to _round.value, "marginRight" to if (numberEquals(index + 1, column.value) && _showCount.value) {
                            "0px"
                        } else {
                            _gutter.value
                        }
                        , "marginBottom" to if (!numberEquals(Math.ceil((index + 1) / column.value), row.value)) {
                            // Same row test as the image branch: the bottom gutter is dropped only
                            // for cells that fall on row number `row`.
                            _gutter.value
                        } else {
                            "0px"
                        }
                        , "backgroundColor" to item.bgColor)), "class" to "xAvatarGroupImage xAvatarGroupImageBytext"), utsArrayOf(
                            if (item.name != "") {
                                // A non-empty name is rendered as text. The colour is forced to
                                // white when random background colours are on, so the text stays
                                // readable on varying backgrounds; otherwise `props.fontColor` is
                                // used.
                                _createVNode(_component_x_text, utsMapOf("key" to 0, "font-size" to props.fontSize, "color" to if (_randomBgColor.value) {
                                    "white"
                                } else {
                                    props.fontColor
                                }
                                , "dark-color" to props.darkFontColor), utsMapOf("default" to _withSlotCtx(fun(): UTSArray<Any> {
                                    return utsArrayOf(
                                        _toDisplayString(item.name)
                                    )
                                }
                                ), "_" to 2), 1032 /* PROPS, DYNAMIC_SLOTS */, utsArrayOf(
                                    "font-size",
                                    "color",
                                    "dark-color"
                                ))
                            } else {
                                // The comment placeholder keeps this child slot filled when the
                                // name is empty, so the two children keep fixed positions between
                                // renders.
                                _createCommentVNode("v-if", true)
                            }
                            ,
                            if (item.name == "") {
                                // This check is the exact complement of the one above, so each
                                // text cell renders exactly one real child: the name or the
                                // `props.placeIcon` icon.
                                _createVNode(_component_x_icon, utsMapOf("key" to 1, "font-size" to props.fontSize, "color" to if (_randomBgColor.value) {
                                    "white"
                                } else {
                                    props.fontColor
                                }
                                , "dark-color" to props.darkFontColor, "name" to props.placeIcon), null, 8 /* PROPS */, utsArrayOf(
                                    "font-size",
                                    "color",
                                    "dark-color",
                                    "name"
                                ))
                            } else {
                                _createCommentVNode("v-if", true)
                            }
                        ), 12 /* STYLE, PROPS */, utsArrayOf("onClick"))
                    }
                ), 64 /* STABLE_FRAGMENT */)
            }
            ), 128 /* KEYED_FRAGMENT */),
            _renderSlot(_ctx.`$slots`, "more", UTSJSONObject(), fun(): UTSArray<Any> {
                // This is the fallback content of the `more` slot. A parent that supplies its own
                // `more` slot replaces it entirely, along with the built-in badge and its
                // `moreClick` handler.
                return utsArrayOf(
                    if (_isTrue(_showCount.value)) {
                        // The badge copies the avatar size and radius but sets no margins. It
                        // takes its background from `_BgColor`, and only its style is marked
                        // dynamic.
                        _createElementVNode("view", utsMapOf("key" to 0, "onClick" to moreClick, "class" to "xAvatarGroupImageMore", "style" to _normalizeStyle(utsMapOf("width" to _size.value, "height" to _size.value, "borderRadius" to _round.value, "backgroundColor" to _BgColor.value))), utsArrayOf(
                            _createVNode(_component_x_text, utsMapOf("font-size" to props.fontSize, "color" to props.fontColor, "dark-color" to props.darkFontColor), utsMapOf("default" to _withSlotCtx(fun(): UTSArray<Any> {
                                // The label uses `_count` unless it is 0, in which case it falls
                                // back to the list length. The value is capped at 99 and always
                                // gets a "+" appended. For example, `_count` 0 with 120 items
                                // shows "99+", and `_count` 7 shows "7+".
                                return utsArrayOf(
                                    _toDisplayString(
                                        if (numberEquals(_count.value, 0)) {
                                            (if (_list.value.length > 99) {
                                                99
                                            } else _list.value.length) + "+"
                                        } else {
                                            (if (_count.value > 99) {
                                                99
                                            } else _count.value) + "+"
                                        }
                                    )
                                )
                            }
                            ), "_" to 1), 8 /* PROPS */, utsArrayOf(
                                "font-size",
                                "color",
                                "dark-color"
                            ))
                        ), 4 /* STYLE */)
                    } else {
                        // When `_showCount` is false, the slot fallback renders only this
                        // placeholder, so no badge appears.
                        _createCommentVNode("v-if", true)
                    }
                )
            }
            )
        ), 2 /* CLASS */)
    }
}
