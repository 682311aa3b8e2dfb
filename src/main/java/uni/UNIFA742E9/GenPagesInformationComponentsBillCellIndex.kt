/*
 * Renders a bill list with five groups. Each group has a date and total header above two x-cell
 * rows. The "mold" prop is a numeric string that defaults to "1". It is parsed to an integer and
 * used as an index into a five-entry icon name list inside a computed value, and every cell's icon
 * reads that value. The companion's setup builds the computed once and returns the render
 * function; the companion also holds the style maps and prop options. Dates, amounts, titles and
 * labels are fixed literals, so only mold changes what is drawn.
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
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.parseInt
import io.dcloud.uts.toString
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

open class GenPagesInformationComponentsBillCellIndex : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Backing props map; mold reads and writes its "mold" entry.
     */
    private val moldDelegate = `$props`

   open var mold: String
        get() {
            // Casts to String, matching the String type declared in props.
            return moldDelegate["mold"] as String
        }
        set(value) {
            moldDelegate["mold"] = value
        }
    companion object {
        var setup: (__props: GenPagesInformationComponentsBillCellIndex) -> Any = fun(__props: GenPagesInformationComponentsBillCellIndex): Any {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesInformationComponentsBillCellIndex
            val _cache = __ins.renderCache
            // Icon name picked by the numeric "mold" prop
            val iconStr = computed<String>(fun(): String {
                // parseInt picks the entry: mold "3" gives "building-fill", and "0" selects the
                // empty first entry.
                return utsArrayOf<String>(
                    "",
                    "contrast-drop-2-line",
                    "plug-fill",
                    "building-fill",
                    "fire-fill"
                )[parseInt(__props.mold)];
            }
            )
            // Render function run on each render; it resolves x-cell and rebuilds the whole tree
            // from the literals and the current icon.
            return fun(): Any? {
                val _component_x_cell = resolveEasyComponent("x-cell", GenUniModulesTmxUiComponentsXCellXCellClass)
                // renderList with a count runs the callback once per item. The outer item is the
                // group key and is also part of each inner cell key.
                return createElementVNode(Fragment, null, RenderHelpers.renderList(5, fun(item, __key, __index, _cached): Any {
                    // The key comes from the outer item, which keeps the five groups distinct when
                    // the list is patched.
                    return createElementVNode("view", utsMapOf("class" to "group", "key" to item), utsArrayOf(
                        createElementVNode("view", utsMapOf("class" to "time"), utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "font"), "2024-04-09"),
                            createElementVNode("text", utsMapOf("class" to "font", "style" to normalizeStyle(utsMapOf("margin-left" to "10px"))), "支出 ￥9000", 4)
                        )),
                        createElementVNode("view", utsMapOf("class" to "children"), utsArrayOf(
                            createElementVNode(Fragment, null, RenderHelpers.renderList(2, fun(_item, _key_2, __index_3, _cached): Any {
                                // The key joins "a", the inner item and the outer item, so inner 1
                                // in outer 3 gives "a13". The 1032 flag with the "icon" list marks
                                // icon as the dynamic prop to compare on update.
                                return createVNode(_component_x_cell, utsMapOf(
                                    "key" to "a" + _item.toString(10) + item.toString(10),
                                    "link" to false,
                                    "margin" to utsArrayOf(
                                        "0"
                                    ),
                                    "title" to "电费-*宏远",
                                    "icon" to unref(iconStr),
                                    "desc" to "06-21 22:33",
                                    "showBottomBorder" to true,
                                    "bottomBorderColor" to "#F4F4F4"
                                ), utsMapOf("label" to withSlotCtx(fun(): UTSArray<Any> {
                                    // The label slot shows fixed text in the label-font class,
                                    // which sets the remixicon font family.
                                    return utsArrayOf(
                                        createElementVNode("text", utsMapOf("class" to "label-font"), "91827")
                                    )
                                }

                                ), "_" to 2), 1032, utsArrayOf(
                                    "icon"
                                ))
                            }), 64)
                        ))
                    ))
                }
                ), 64)
            }
            ;
        }
        /**
         * Normalized once on first access. styles0 itself builds a fresh map every time it is
         * read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            normalizeCssStyles(utsArrayOf(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The "font" rule is nested under ".time ", so its grey 14-size text applies only
                // to font elements inside a time element.
                return utsMapOf("group" to padStyleMapOf(utsMapOf("width" to "100%")), "time" to padStyleMapOf(utsMapOf("flexDirection" to "row", "alignItems" to "center", "paddingTop" to 15, "paddingRight" to 20, "paddingBottom" to 15, "paddingLeft" to 20)), "font" to utsMapOf(".time " to utsMapOf("color" to "#989898", "fontSize" to 14)), "children" to padStyleMapOf(utsMapOf("backgroundColor" to "#ffffff", "width" to "100%")), "label-font" to padStyleMapOf(utsMapOf("marginBottom" to 22, "fontWeight" to "bold", "fontFamily" to "remixicon")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = utsMapOf()
        var emits = utsMapOf<String, Any?>()
        /**
         * mold defaults to "1", so without the prop every cell shows "contrast-drop-2-line".
         * propsNeedCastKeys lists mold for casting.
         */
        var props = normalizePropsOptions(utsMapOf("mold" to utsMapOf("type" to "String", "default" to "1")))
        var propsNeedCastKeys = utsArrayOf(
            "mold"
        )
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}
