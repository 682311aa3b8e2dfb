/*
 * Builds the virtual-node tree for an order list screen: a search sheet, a tab sheet, and then
 * either an empty-state view or a scrolling list of order cards. The constructor captures reactive
 * state and handler functions. Each call to invoke passes those handlers down into the slot
 * classes that render the search box, the tabs and each card's sections. Which card buttons appear
 * depends on each row's paystate and fapiaoState strings.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

/**
 * Holds only read-only references, so invoke can be called again on every re-render and builds the
 * tree fresh from the current state.
 */
internal class SetupSlot (
  private val emptyData: EmptyDataInterface8,
  private val scrolltolower: () -> UTSPromise<Unit>,
  private val order: OrderInterface1,
  private val orderParam: OrderParamInterface,
  private val switchover: () -> UTSPromise<Unit>,
  private val createTime: (row: OrderRowInterface) -> Number,
  private val skipRouter: (row: OrderRowInterface) -> Unit,
  private val waiveOrder: (row: OrderRowInterface) -> UTSPromise<Unit>,
  private val application: (row: OrderRowInterface) -> UTSPromise<Unit>
) : () -> Any? {
  override fun invoke(): Any? {
    // Only x-sheet is used more than once: it wraps the header areas, every order card and each
    // card's inner sections.
    val _component_x_search = resolveEasyComponent("x-search", GenUniModulesTmxUiComponentsXSearchXSearchClass)
    val _component_x_sheet = resolveEasyComponent("x-sheet", GenUniModulesTmxUiComponentsXSheetXSheetClass)
    val _component_x_tabs = resolveEasyComponent("x-tabs", GenUniModulesTmxUiComponentsXTabsXTabsClass)
    val _component_l_empty = resolveEasyComponent("l-empty", GenUniModulesLimeEmptyComponentsLEmptyLEmptyClass)
    val _component_x_countdown = resolveEasyComponent("x-countdown", GenUniModulesTmxUiComponentsXCountdownXCountdownClass)
    val _component_x_button = resolveEasyComponent("x-button", GenUniModulesTmxUiComponentsXButtonXButtonClass)
    // The root fragment always has three children, because the empty-or-list branch yields exactly
    // one node either way, so the fragment is flagged as stable (64).
    return createElementVNode(Fragment, null, utsArrayOf<VNode>(
      createVNode(_component_x_sheet, utsMapOf("margin" to utsArrayOf<String>("0"), "padding" to utsArrayOf<String>("10", "0"), "round" to utsArrayOf<String>("0")), utsMapOf("default" to withSlotCtx(SetupSearchVNode(_component_x_search, orderParam, switchover)), "_" to 1)),
      createVNode(_component_x_sheet, utsMapOf("margin" to utsArrayOf<String>("0"), "padding" to utsArrayOf<String>("0", "0", "20", "0"), "round" to utsArrayOf<String>("0"), "class" to "sheet-tabs"), utsMapOf("default" to withSlotCtx(OrderTabsSlot(_component_x_tabs, switchover, orderParam)), "_" to 1)),
      if (isTrue(unref(emptyData).show)) {
        // Shown whenever emptyData.show is truthy. The key 0 here and the key 1 on the scroll-view
        // make the renderer replace the node rather than patch it when the state toggles. Patch
        // flag 8 with the listed names marks image, style and description as the only props to
        // diff.
        createVNode(_component_l_empty, utsMapOf("key" to 0, "image" to unref(emptyData).image, "style" to normalizeStyle(utsMapOf("flex" to "1")), "description" to unref(emptyData).text), null, 8, utsArrayOf(
          "image",
          "style",
          "description"
        ))
      } else {
        // Reaching the bottom of the scroll-view fires scrolltolower. The cards are rendered from
        // order.rows as a fragment keyed by item.id (flag 128), so reordered rows keep their
        // nodes.
        createElementVNode("scroll-view", utsMapOf("key" to 1, "class" to "scroll-view", "onScrolltolower" to scrolltolower), utsArrayOf(
          createElementVNode(Fragment, null, RenderHelpers.renderList(unref(order).rows, { item, _, _, _ ->
            createVNode(_component_x_sheet, utsMapOf("margin" to utsArrayOf("0", "0", "0", "10"), "padding" to utsArrayOf("10", "10", "10", "17"), "round" to utsArrayOf("5"), "width" to "96%", "key" to item.id), utsMapOf("default" to withSlotCtx({
              // Every card yields exactly four children. When a button row is hidden, a comment
              // placeholder fills its slot, so sibling positions stay fixed.
              utsArrayOf<Any>(
                createVNode(_component_x_sheet, utsMapOf("margin" to utsArrayOf("0", "0", "0", "8"), "padding" to utsArrayOf("0"), "round" to utsArrayOf("0"), "class" to "sheet-top"), utsMapOf("default" to withSlotCtx(OrderRowTitleSlot(item, _component_x_countdown, createTime)), "_" to 2), 1024),
                createVNode(_component_x_sheet, utsMapOf("margin" to utsArrayOf("0"), "padding" to utsArrayOf("0"), "round" to utsArrayOf("0"), "class" to "sheet-order"), utsMapOf("default" to withSlotCtx(OrderRowSheetSlot(_component_x_sheet, item)), "_" to 2), 1024),
                if (item.paystate == "待支付") {
                  // Rows whose paystate equals "待支付" get a button sheet bound to this item's
                  // skipRouter and waiveOrder calls.
                  createVNode(_component_x_sheet, utsMapOf("key" to 0, "margin" to utsArrayOf("0", "15", "0", "0"), "padding" to utsArrayOf("0"), "round" to utsArrayOf("0"), "class" to "sheet-btns"), utsMapOf("default" to withSlotCtx(OrderRowButtonsSlot(_component_x_button, skipRouter, item, waiveOrder)), "_" to 2), 1024)
                } else {
                  createCommentVNode("v-if", true)
                },
                if (isTrue(item.paystate == "支付完成" && item.fapiaoState != "4" && item.fapiaoState != "2")) {
                  // Needs paystate "支付完成" and a fapiaoState other than "4" or "2". For example,
                  // "1" shows the invoice button and "2" hides it. This condition and the one
                  // above compare paystate against different strings, so no card shows both button
                  // sheets.
                  createVNode(_component_x_sheet, utsMapOf("key" to 1, "margin" to utsArrayOf("0", "15", "0", "0"), "padding" to utsArrayOf("0"), "round" to utsArrayOf("0"), "class" to "sheet-btns"), utsMapOf("default" to withSlotCtx(OrderRowInvoiceSlot(_component_x_button, application, item)), "_" to 2), 1024)
                } else {
                  createCommentVNode("v-if", true)
                }
              )
            }), "_" to 2), 1024)
          }), 128)
        ), 32)
      }
    ), 64)
  }

}
