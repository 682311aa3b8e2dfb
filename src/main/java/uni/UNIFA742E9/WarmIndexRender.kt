package uni.UNIFA742E9

import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.switchTab as uni_switchTab
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.fragment
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withScopedSlotCtx
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

/**
 * Render function for the heating-fee payment page. All state comes in through the constructor,
 * and each call to invoke builds a fresh VNode tree from the current values.
 */
internal class WarmIndexRender(
  private val switchData: switchDataInterface,
  private val warmData: Ref<WarmDataInterface>,
  private val currentRoomComputed: ComputedRefImpl<BindRoomDataInterface>,
  private val switchWarm: () -> UTSPromise<Unit>,
  private val placeOrder: () -> UTSPromise<Unit>,
  private val detailMold: Ref<String>,
  private val warmDetailCom: ComputedRefImpl<Boolean>
) : () -> VNode
{
  override fun invoke(): VNode
  {
    val _component_x_navbar = resolveEasyComponent("x-navbar", GenUniModulesTmxUiComponentsXNavbarXNavbarClass);
    val _component_x_divider = resolveEasyComponent("x-divider", GenUniModulesTmxUiComponentsXDividerXDividerClass);
    val _component_x_switch = resolveEasyComponent("x-switch", GenUniModulesTmxUiComponentsXSwitchXSwitchClass);
    val _component_x_button = resolveEasyComponent("x-button", GenUniModulesTmxUiComponentsXButtonXButtonClass);
    val _component_x_text = resolveEasyComponent("x-text", GenUniModulesTmxUiComponentsXTextXTextClass);
    val _component_x_tabs = resolveEasyComponent("x-tabs", GenUniModulesTmxUiComponentsXTabsXTabsClass);
    val _component_l_empty = resolveEasyComponent("l-empty", GenUniModulesLimeEmptyComponentsLEmptyLEmptyClass);
    val _component_x_tag = resolveEasyComponent("x-tag", GenUniModulesTmxUiComponentsXTagXTagClass);
    return createElementVNode(fragment, null, utsArrayOf(
      createVNode(_component_x_navbar, utsMapOf("title" to "缴纳取暖费", "darkBgColor" to "#F0FAFB", "bgColor" to "#F0FAFB", "titleColor" to "#000")),
      createElementVNode("scroll-view", utsMapOf("class" to "scroll-view"), utsArrayOf(
        createElementVNode("view", utsMapOf("class" to "panel info-panel"), utsArrayOf(
          createElementVNode("text", utsMapOf("class" to "info-title info-item"), "缴纳金额"),
          if (isTrue(!unref(switchData).value)) {
            // When the stop switch is off, the amount due is warmTotal. When it is on, only
            // originalTotal is shown.
            createElementVNode("view", utsMapOf("key" to 0, "class" to "bal"), utsArrayOf(
              createElementVNode("text", utsMapOf("class" to "info-balance"), toDisplayString(unref(warmData).warmTotal), 1),
              if (unref(warmData).discountTotal != "0.00") {
                createElementVNode("text", utsMapOf("key" to 0, "class" to "info-balance1"), toDisplayString(unref(warmData).originalTotal), 1);
              } else {
                createCommentVNode("v-if", true);
              }
            ))
          } else {
            createElementVNode("text", utsMapOf("key" to 1, "class" to "info-balance info-item guide1"), toDisplayString(unref(warmData).originalTotal), 1);
          }
          ,
          createVNode(_component_x_divider, utsMapOf("style" to normalizeStyle(utsMapOf("width" to "100%", "margin" to "15px 0px 5px 0px")), "lineWidth" to "1", "darkColor" to "#F5F5F5", "color" to "#F5F5F5"), null, 8, utsArrayOf(
            "style"
          )),
          createElementVNode("view", utsMapOf("class" to "info-item info-flex"), utsArrayOf(
            createElementVNode("text", utsMapOf("class" to "font"), "缴费类型"),
            createElementVNode("text", utsMapOf("class" to "font"), toDisplayString(if (unref(switchData).value) {
              "报停费";
            } else {
              "取暖费";
            }), 1)
          )),
          createElementVNode("view", utsMapOf("class" to "info-item info-flex guide2"), utsArrayOf(
            createElementVNode("text", utsMapOf("class" to "font"), "支付状态"),
            createElementVNode("text", utsMapOf("class" to "font"), "已缴费")
          )),
          createElementVNode("view", utsMapOf("class" to "info-item info-flex guide3"), utsArrayOf(
            createElementVNode("text", utsMapOf("class" to "font"), "历史欠费"),
            createElementVNode("text", utsMapOf("class" to "font"), toDisplayString(unref(warmData).warmTotalHistory), 1)
          )),
          createElementVNode("view", utsMapOf("class" to "info-item info-flex guide3"), utsArrayOf(
            createElementVNode("text", utsMapOf("class" to "font"), "账户余额"),
            createElementVNode("text", utsMapOf("class" to "font"), toDisplayString(unref(warmData).balance), 1)
          )),
          createElementVNode("view", utsMapOf("class" to "info-item info-flex guide3"), utsArrayOf(
            createElementVNode("text", utsMapOf("class" to "font"), "优惠金额"),
            createElementVNode("text", utsMapOf("class" to "font"), toDisplayString(unref(warmData).discountTotal), 1)
          )),
          createElementVNode("view", utsMapOf("class" to "info-item info-flex"), utsArrayOf(
            createElementVNode("text", utsMapOf("class" to "font"), "户主信息"),
            createElementVNode("text", utsMapOf("class" to "font"), toDisplayString(unref(currentRoomComputed).houseHolderName) + " | " + toDisplayString(unref(currentRoomComputed).houseHolderPhone), 1)
          )),
          createElementVNode("view", utsMapOf("class" to "info-item info-flex"), utsArrayOf(
            createElementVNode("text", utsMapOf("class" to "font"), "地址信息"),
            createElementVNode("text", utsMapOf("class" to "font"), toDisplayString(unref(currentRoomComputed).communityName) + "|" + toDisplayString(unref(currentRoomComputed).houseno), 1)
          )),
          createElementVNode("view", utsMapOf("class" to "info-item info-flex guide4"), utsArrayOf(
            createElementVNode("text", utsMapOf("class" to "font"), "是否报停"),
            createVNode(_component_x_switch, utsMapOf("onChange" to switchWarm, "class" to "guide5", "label" to utsArrayOf(
              "否",
              "是"
            ), "color" to "red", "bgColor" to "#0579FF", "round" to "5", "size" to "small", "modelValue" to unref(switchData).value, "onUpdate:modelValue" to fun(`$event`: Boolean){
              // Two-way binding: the switch writes straight into switchData.value, and its disable
              // flag blocks changes from the user.
              switchData.value = `$event`;
            }, "disabled" to unref(switchData).disable), null, 8, utsArrayOf(
              "modelValue",
              "onUpdate:modelValue",
              "disabled"
            ))
          )),
          createVNode(_component_x_divider, utsMapOf("style" to normalizeStyle(utsMapOf("width" to "100%", "margin" to "20px 0px 5px 0px")), "lineWidth" to "1", "darkColor" to "#DBDBDB", "color" to "#DBDBDB"), null, 8, utsArrayOf(
            "style"
          )),
          createVNode(_component_x_button, utsMapOf("width" to "100%", "round" to "5px", "onClick" to placeOrder), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
            return utsArrayOf(
              "缴费"
            );
          }), "_" to 1))
        )),
        createVNode(_component_x_tabs, utsMapOf("modelValue" to unref(detailMold), "onUpdate:modelValue" to fun(`$event`: String){
          // The selected tab value is written back into detailMold. "0", "1" and "2" pick the not,
          // payment or premium list below; any other value renders no list.
          trySetRefValue(detailMold, `$event`);
        }, "style" to normalizeStyle(utsMapOf("margin" to "10rpx 0", "padding" to "4px 4px", "border-radius" to "3px")), "width" to "93.5%", "height" to "38", "item-width" to "33.3%", "list" to unref(list), "showLine" to false, "color" to "#EEEEEE", "item-active-style" to "background-color:rgb(255, 255, 255)"), utsMapOf("default" to withScopedSlotCtx(fun(slotProps: GenUniModulesTmxUiComponentsXTabsXTabsSlotDataDefault): UTSArray<Any> {
          val item = slotProps.item;
          return utsArrayOf(
            createVNode(_component_x_text, utsMapOf("label" to item.title, "value" to item.key), null, 8, utsArrayOf(
              "label",
              "value"
            ))
          );
        }), "_" to 1), 8, utsArrayOf(
          "modelValue",
          "style",
          "list"
        )),
        if (isTrue(unref(warmDetailCom))) {
          // The empty-state view has its own condition and is not part of the list chain below.
          // Keys 0 to 3 keep it and each list branch distinct, so the renderer replaces rather
          // than patches across branches.
          createVNode(_component_l_empty, utsMapOf("key" to 0, "image" to "express", "description" to "暂无数据"));
        } else {
          createCommentVNode("v-if", true);
        }
        ,
        if (isTrue(unref(detailMold) == "0" && unref(warmData).not != null)) {
          createElementVNode("view", utsMapOf("key" to 1, "style" to normalizeStyle(utsMapOf("width" to "94%"))), utsArrayOf(
            createElementVNode(fragment, null, RenderHelpers.renderList(unref(warmData).not as UTSArray<WarmNotInterface>, fun(item, __key, __index, _cached): VNode {
              // Each unpaid item is a card (WarmNotCard) that opens the detail page when tapped.
              return createVNode(_component_x_tag, utsMapOf("key" to item.id, "onClick" to fun(){
                uni_switchTab(UniSwitchTabOptions("/pages/warm/detail", fun(res: Any){}, fun(err: IUniError){
                    console.log(err);
                  }
                ));
              }, "color" to "#ADE0FB", "darkColor" to "#2EA6FE45", "textColor" to "#222"), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any?> {
                return utsArrayOf(WarmNotCard(_component_x_tag)(item, __key, __index, _cached));
              }), "_" to 1), 8, utsArrayOf(
                "onClick"
              ));
            }), 128)
          ), 4);
        } else if (isTrue(unref(detailMold) == "1" && unref(warmData).payment != null)) {
          createElementVNode("view", utsMapOf("key" to 2, "style" to normalizeStyle(utsMapOf("width" to "94%"))), utsArrayOf(
            createElementVNode(fragment, null, RenderHelpers.renderList(unref(warmData).payment as UTSArray<WarmDetailInterface>, fun(item, __key, __index, _cached): VNode {
              // Paid items are cards (WarmIndexCardRender6) that open the payment page when tapped.
              return createVNode(_component_x_tag, utsMapOf("key" to item.id, "onClick" to fun(){
                uni_navigateTo(NavigateToOptions(url = "/pages/other/payment?switch_status=warm", success = fun(res: Any){}, fail = fun(res){
                    console.log(res);
                  }
                ));
              }, "color" to "#F94289", "darkColor" to "#00000038", "textColor" to "#000"), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any?> {
                return utsArrayOf(WarmIndexCardRender6(_component_x_tag)(item, __key, __index, _cached));
              }), "_" to 1), 8, utsArrayOf(
                "onClick"
              ));
            }), 128)
          ), 4);
        } else if (isTrue(unref(detailMold) == "2" && unref(warmData).premium != null)) {
          createElementVNode("view", utsMapOf("key" to 3, "style" to normalizeStyle(utsMapOf("width" to "94%"))), utsArrayOf(
            createElementVNode(fragment, null, RenderHelpers.renderList(unref(warmData).premium as UTSArray<WarmDetailInterface>, fun(item, __key, __index, _cached): VNode {
              // Refunded items are cards (WarmIndexCardRender7) that open the detail page when tapped.
              return createVNode(_component_x_tag, utsMapOf("key" to item.id, "onClick" to fun(){
                uni_switchTab(UniSwitchTabOptions("/pages/warm/detail", fun(res: Any){}, fun(err: IUniError){
                    console.log(err);
                  }
                ));
              }, "color" to "#F94289", "darkColor" to "#00000038", "textColor" to "#000"), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any?> {
                return utsArrayOf(WarmIndexCardRender7(_component_x_tag)(item, __key, __index, _cached));
              }), "_" to 1), 8, utsArrayOf(
                "onClick"
              ));
            }), 128)
          ), 4);
        } else {
          createCommentVNode("v-if", true);
        }
      ))
    ), 64);
  }
}

/** The three tabs of the list: "0" unpaid, "1" paid and "2" refunded items. */
private val list: UTSArray<TABS_ITEM> = utsArrayOf(TABS_ITEM("0", "未缴费"), TABS_ITEM("1", "已缴费"), TABS_ITEM("2", "已退费"))
