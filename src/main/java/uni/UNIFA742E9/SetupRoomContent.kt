/*
 * Builds the render tree for a room page: a background image and a floating drawer whose
 * visibility is two-way bound to showFloat. The drawer holds titled rows whose cells come from
 * slot helper objects (RouterTilesSlot, CardSlot, WaterCard, ElectricContent). These objects
 * receive the resolved components, the callbacks and the computed room labels held here.
 * Meter-related rows sit inside the authority component, which is passed their permission keys.
 * Each invoke returns a new tree.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.createElementVNode as _createElementVNode
import io.dcloud.uniapp.vue.createVNode as _createVNode
import io.dcloud.uniapp.vue.resolveEasyComponent as _resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

/**
 * Holds the reactive state and callbacks from the page setup; only showFloat is written here, by
 * the drawer's update event, and the rest are just passed down to child props and slot helpers.
 */
open class SetupRoomContent(
  val showFloat: Ref<Boolean>,
  val routerSkip: (path: String) -> Unit,
  val userRoomNumberComputed: ComputedRefImpl<String>,
  val userRoomNameComputed: ComputedRefImpl<String>,
  val untieRoom: () -> Unit,
  val tips: () -> Unit
) : () -> Any {
  override fun invoke(): Any {
    // Components are looked up by tag name on every render and handed to the slot helpers, so
    // those helpers never need to resolve them themselves.
    val _component_x_col = _resolveEasyComponent("x-col", GenUniModulesTmxUiComponentsXColXColClass)
    val _component_x_row = _resolveEasyComponent("x-row", GenUniModulesTmxUiComponentsXRowXRowClass)
    val _component_x_text = _resolveEasyComponent("x-text", GenUniModulesTmxUiComponentsXTextXTextClass)
    val _component_x_icon = _resolveEasyComponent("x-icon", GenUniModulesTmxUiComponentsXIconXIconClass)
    val _component_x_float_drawer = _resolveEasyComponent("x-float-drawer", GenUniModulesTmxUiComponentsXFloatDrawerXFloatDrawerClass)
    // Patch flag 8 with a list naming only show tells the diff that show is the sole dynamic prop
    // of the drawer, so its other props are not rechecked on update.
    return _createElementVNode("view", utsMapOf("class" to "page"), utsArrayOf(
      _createElementVNode("image", utsMapOf("src" to "/static/img/bg.jpg", "class" to "image")),
      _createVNode(_component_x_float_drawer, utsMapOf("content-margin" to "0px", "round" to "20px", "bgColor" to "#FFF", "show" to unref(this.showFloat), "onUpdate:show" to fun(`$event`: Boolean){
        // Paired with the show prop this forms a two-way binding: when the drawer closes itself,
        // the emitted false lands in showFloat and the next render passes it back.
        this.showFloat.value = `$event`
      }
      , "size" to "30%", "max-height" to "75%", "onlyHeader" to true, "contentMargin" to "0 40rpx 40rpx 40rpx"), utsMapOf("default" to withSlotCtx(fun(): Any {
        // Each slot map carries "_" to 1, marking the slot as stable so a parent update need not
        // force its children to re-render.
        return utsArrayOf(
          _createElementVNode("text", utsMapOf("class" to "titles", "style" to normalizeStyle(utsMapOf("margin-bottom" to "0px"))), "基础服务", 4),
          _createVNode(_component_x_row, utsMapOf("class" to "grid", "col" to 43, "justify" to "space-between"), utsMapOf("default" to withSlotCtx(RouterTilesSlot(_component_x_col, this.routerSkip)), "_" to 1)),
          _createElementVNode("text", utsMapOf("class" to "titles"), "房间操作"),
          _createVNode(_component_x_row, utsMapOf("col" to 43, "justify" to "space-between"), utsMapOf("default" to withSlotCtx(CardSlot(_component_x_col, _component_x_text, this.userRoomNumberComputed, this.userRoomNameComputed, this.untieRoom, _component_x_icon, _component_x_row, this.tips, this.routerSkip)), "_" to 1)),
          _createVNode(unref(GenComponentsZAuthorityIndexClass), utsMapOf("str" to utsArrayOf(
            "community:water",
            "community:power"
          )), utsMapOf("default" to withSlotCtx(fun(): Any {
            // The outer wrapper is passed both the water and power keys, while each inner wrapper
            // below is passed just one of them for its own tile.
            return utsArrayOf(
              _createElementVNode("text", utsMapOf("class" to "titles"), "换表记录"),
              _createVNode(_component_x_row, utsMapOf("col" to 43, "justify" to "space-between", "style" to normalizeStyle(utsMapOf("width" to "100%"))), utsMapOf("default" to withSlotCtx(fun(): Any {
                return utsArrayOf(
                  _createVNode(unref(GenComponentsZAuthorityIndexClass), utsMapOf("str" to utsArrayOf(
                    "community:water"
                  )), utsMapOf("default" to withSlotCtx(WaterCard(_component_x_col, this.routerSkip, _component_x_icon, _component_x_text)), "_" to 1)),
                  _createVNode(unref(GenComponentsZAuthorityIndexClass), utsMapOf("str" to utsArrayOf(
                    "community:power"
                  )), utsMapOf("default" to withSlotCtx(fun(): Any {
                    // onClick is listed as a dynamic prop, so a new Devname1Navigate on each render is
                    // patched in.
                    return utsArrayOf(
                      _createVNode(_component_x_col, utsMapOf("onClick" to Devname1Navigate(this.routerSkip), "span" to 21, "_style" to "width: 100%; border-radius: 8px; padding:30rpx;background-image:linear-gradient(to bottom right,#F1FDE8,#F3FCE9);"), utsMapOf("default" to withSlotCtx(ElectricContent(_component_x_icon, _component_x_text)), "_" to 1), 8, utsArrayOf(
                        "onClick"
                      ))
                    )
                  }
                  ), "_" to 1))
                )
              }
              ), "_" to 1), 8, utsArrayOf(
                "style"
              ))
            )
          }
          ), "_" to 1))
        )
      }
      ), "_" to 1), 8, utsArrayOf(
        "show"
      ))
    ))
  }
}
