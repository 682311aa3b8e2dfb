package uni.UNIFA742E9

import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.switchTab as uni_switchTab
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
    val _component_x_navbar = resolveEasyComponent("x-navbar", genUniModulesTmxUiComponentsXNavbarXNavbarClass);
    val _component_x_divider = resolveEasyComponent("x-divider", genUniModulesTmxUiComponentsXDividerXDividerClass);
    val _component_x_switch = resolveEasyComponent("x-switch", genUniModulesTmxUiComponentsXSwitchXSwitchClass);
    val _component_x_button = resolveEasyComponent("x-button", genUniModulesTmxUiComponentsXButtonXButtonClass);
    val _component_x_text = resolveEasyComponent("x-text", genUniModulesTmxUiComponentsXTextXTextClass);
    val _component_x_tabs = resolveEasyComponent("x-tabs", genUniModulesTmxUiComponentsXTabsXTabsClass);
    val _component_l_empty = resolveEasyComponent("l-empty", genUniModulesLimeEmptyComponentsLEmptyLEmptyClass);
    val _component_x_tag = resolveEasyComponent("x-tag", genUniModulesTmxUiComponentsXTagXTagClass);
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
              "报亭费";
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
            // The button label reads the shared com.State.detailTemp, so it reflects whichever
            // list tag was clicked last, not a prop of this page.
            return utsArrayOf(
              toDisplayString(com.State.detailTemp.type), " | ", toDisplayString(com.State.detailTemp.useTime)
            );
          }), "_" to 1))
        )),
        createVNode(_component_x_tabs, utsMapOf("modelValue" to unref(detailMold), "onUpdate:modelValue" to fun(`$event`: String){
          // The selected tab value is written back into detailMold. "0", "1" and "2" pick the not,
          // payment or premium list below; any other value renders no list.
          trySetRefValue(detailMold, `$event`);
        }, "style" to normalizeStyle(utsMapOf("margin" to "10rpx 0", "padding" to "4px 4px", "border-radius" to "3px")), "width" to "93.5%", "height" to "38", "item-width" to "33.3%", "list" to unref(list), "showLine" to false, "color" to "#EEEEEE", "item-active-style" to "background-color:rgb(255, 255, 255)"), utsMapOf("default" to withScopedSlotCtx(fun(slotProps): UTSArray<Any> {
          val (item) = slotProps;
          return utsArrayOf(
            createVNode(_component_x_text, utsMapOf("label" to item.label, "value" to item.value), null, 8, utsArrayOf(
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
              // An item with a null endDate is keyed by its status alone. Two such items with the
              // same status would share a key.
              return createVNode(_component_x_tag, utsMapOf("key" to item.status + (item.endDate ?: ""), "onClick" to fun(){
                // The item is stored in shared state before the tab switch, because the detail
                // page reads com.State.detailTemp rather than receiving the item as a parameter. A
                // failed switch is only logged.
                com.State.detailTemp = item;
                uni_switchTab(UniSwitchTabOptions("/pages/warm/detail", fun(res: Any){}, fun(err: IUniError){
                    console.log(err);
                  }
                ));
              }, "color" to "#ADE0FB", "darkColor" to "#2EA6FE45", "textColor" to "#222", "label" to item.status), null, 8, utsArrayOf(
                "onClick",
                "label"
              ));
            }), 256)
          ), 4);
        } else if (isTrue(unref(detailMold) == "1" && unref(warmData).payment != null)) {
          createElementVNode("view", utsMapOf("key" to 2, "style" to normalizeStyle(utsMapOf("width" to "94%"))), utsArrayOf(
            createElementVNode(fragment, null, RenderHelpers.renderList(unref(warmData).payment as UTSArray<WarmDetailInterface>, fun(item, __key, __index, _cached): VNode {
              // Colour precedence is fixed: a type of "热季停费" wins over any status. After that,
              // "未缴费" and then "补缴费" are checked, and every other status gets the last colour.
              return createVNode(_component_x_tag, utsMapOf("onClick" to fun(){
                com.State.detailTemp = item;
                // type is rebuilt from reinStat before navigating. For example, reinStat "0" with
                // useTime "U" gives "热季停费 | U", and any other reinStat gives "取暖费 | U". This
                // overwrites whatever type the object already held.
                var val_5_type_0 = "";
                if (com.State.detailTemp.reinStat == "0") {
                  val_5_type_0 = "热季停费 | ${com.State.detailTemp.useTime}";
                } else {
                  val_5_type_0 = "取暖费 | ${com.State.detailTemp.useTime}";
                }
                com.State.detailTemp.type = val_5_type_0;
                // Payment items open the payment page with navigateTo, passing switch_status=warm
                // in the query. The premium and not lists use switchTab to the detail page
                // instead. Errors are only logged.
                uni_navigateTo(NavigateToOptions("/pages/other/payment?switch_status=warm", fun(res: Any){}, fun(res){
                    console.log(res);
                  }
                ));
              }, "color" to if (item.type == "热季停费") {
                "#2EA6FE";
              } else if (item.status == "未缴费") {
                "#FD630D";
              } else if (item.status == "补缴费") {
                "#FBCE09";
              } else {
                "#F94289";
              }
              , "darkColor" to "#00000038", "textColor" to "#000", "label" to item.status), null, 8, utsArrayOf(
                "onClick",
                "color",
                "label"
              ));
            }), 128)
          ), 4);
        } else if (isTrue(unref(detailMold) == "2" && unref(warmData).premium != null)) {
          createElementVNode("view", utsMapOf("key" to 3, "style" to normalizeStyle(utsMapOf("width" to "94%"))), utsArrayOf(
            createElementVNode(fragment, null, RenderHelpers.renderList(unref(warmData).premium as UTSArray<WarmDetailInterface>, fun(item, __key, __index, _cached): VNode {
              return createVNode(_component_x_tag, utsMapOf("onClick" to fun(){
                // Same shared-state hand-off as the payment branch: detailTemp and its type must
                // be set before switchTab so the detail page finds them.
                com.State.detailTemp = item;
                var val_5_type_0 = "";
                if (com.State.detailTemp.reinStat == "0") {
                  val_5_type_0 = "热季停费 | ${com.State.detailTemp.useTime}";
                } else {
                  val_5_type_0 = "取暖费 | ${com.State.detailTemp.useTime}";
                }
                com.State.detailTemp.type = val_5_type_0;
                uni_switchTab(UniSwitchTabOptions("/pages/warm/detail", fun(res: Any){}, fun(err: IUniError){
                    console.log(err);
                  }
                ));
              }, "color" to if (item.type == "热季停费") {
                "#2EA6FE";
              } else if (item.status == "未缴费") {
                "#FD630D";
              } else if (item.status == "补缴费") {
                "#FBCE09";
              } else {
                "#F94289";
              }
              , "darkColor" to "#00000038", "textColor" to "#000", "label" to item.status), null, 8, utsArrayOf(
                "onClick",
                "color",
                "label"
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
