/*
 * Builds the page's virtual node tree: a navbar, then a pull-to-refresh scroll view holding one
 * item per entry of the shared router list, an image carousel, a notice bar, an authority-gated
 * chart slot and the bound-room drawer. All callbacks and reactive state come in through the
 * constructor, so the tree only wires handlers to events and reads values. Refs such as
 * refresherTriggered and roomDrawerShow are read with unref while the tree is built, so each call
 * reflects their current values.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.runtime.UniScrollEvent
import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

/**
 * Holds the setup values the render closes over: jupm handles notice bar clicks, openDrawer goes
 * to the navbar's left slot, routerSkip to the right slot and router items, and choiceRoom to the
 * drawer's room list.
 */
class PageTemplate (
    private var colorData: ColorDataInterface,
    private var scrollPage: ((event: UniScrollEvent) -> Unit),
    private var refresherTriggered: Ref<Boolean>,
    private var refresherrefresh: (() -> UTSPromise<Unit>),
    private var refresherrestore: (() -> Unit),
    private var jupm: (() -> Unit),
    private var roomDrawerShow: Ref<Boolean>,
    private var openDrawer: (() -> Unit),
    private var roomComputed: ComputedRefImpl<String>,
    private var routerSkip: ((data: UserRouterInterface) -> Unit),
    private var userBindRoomComputed: ComputedRefImpl<UTSArray<BindRoomDataInterface>>,
    private var choiceRoom: ((data: BindRoomDataInterface) -> UTSPromise<Unit>)
): Function0<Any> {
    /**
     * Returns a Fragment with two children, the navbar and the scroll view. The drawer is nested
     * inside the scroll view, after the authority component.
     */
    override fun invoke(): Any {
        // Aliased so every expression in the tree below reads setup state in the _cache.x form.
        val _cache = this
        // Each component is resolved once per call. x-icon is handed to both navbar slots and to
        // every router item renderer.
        val _component_x_icon = resolveEasyComponent("x-icon", GenUniModulesTmxUiComponentsXIconXIconClass)
        val _component_x_navbar = resolveEasyComponent("x-navbar", GenUniModulesTmxUiComponentsXNavbarXNavbarClass)
        val _component_x_notice = resolveEasyComponent("x-notice", GenUniModulesTmxUiComponentsXNoticeXNoticeClass)
        // l-empty is passed only to the drawer's room list slot.
        val _component_l_empty = resolveEasyComponent("l-empty", GenUniModulesLimeEmptyComponentsLEmptyLEmptyClass)
        val _component_x_drawer = resolveEasyComponent("x-drawer", GenUniModulesTmxUiComponentsXDrawerXDrawerClass)
        // The scroll view enables pull-to-refresh with a threshold of 120. Its refresher-triggered
        // state mirrors refresherTriggered, a pull calls refresherrefresh, and an aborted pull
        // calls refresherrestore. The drawer's show prop reads roomDrawerShow, and its
        // onUpdate:show handler reaches the same ref through RoomDrawerShowSetter. The authority
        // component receives the keys community:water and community:power and wraps ChartSlot.
        // Each trailing name list names the props that can change between renders, such as
        // darkBgColor and bgColor on the navbar.
        return createElementVNode(
            Fragment,
            null,
            utsArrayOf(
                createVNode(_component_x_navbar, utsMapOf("darkBgColor" to (unref(_cache.colorData).navColor), "llWidth" to "150px", "title" to "", "bgColor" to (unref(_cache.colorData).navColor), "showNavBack" to false, "isPlace" to false), utsMapOf("left" to withSlotCtx(NavbarLeftSlot(_cache.openDrawer, _cache.colorData, _cache.roomComputed, _component_x_icon)), "right" to withSlotCtx(NavbarRightSlot(_component_x_icon, _cache.colorData, _cache.routerSkip)), "_" to 1), 8, utsArrayOf(
                    "darkBgColor",
                    "bgColor"
                )),
                createElementVNode("scroll-view", utsMapOf("class" to "scroll-view", "style" to normalizeStyle(utsMapOf("flex" to "1")), "onScroll" to _cache.scrollPage, "refresher-enabled" to true, "refresher-threshold" to 120, "refresher-triggered" to unref(_cache.refresherTriggered), "onRefresherrefresh" to _cache.refresherrefresh, "onRefresherabort" to _cache.refresherrestore), utsArrayOf(
                    createElementVNode("view", utsMapOf("class" to "bgColor")),
                    createElementVNode("view", utsMapOf("class" to "status")),
                    createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("height" to "50px"))), null, 4),
                    createElementVNode("view", utsMapOf("class" to "x-scrollxs"), utsArrayOf(
                        createElementVNode(Fragment, null, RenderHelpers.renderList(unref(router), RouterItemRenderer(_component_x_icon, _cache.colorData, _cache.routerSkip)), 128)
                    )),
                    createElementVNode("swiper", utsMapOf("class" to "swiperImg", "indicator-dots" to true, "autoplay" to true, "circular" to true, "indicator-active-color" to "#FEFDFA"), utsArrayOf(
                        createElementVNode("swiper-item", null, utsArrayOf(
                            createElementVNode("image", utsMapOf("src" to "/static/img/sw2.png", "mode" to "aspectFill", "style" to normalizeStyle(utsMapOf("width" to "100%", "height" to "100%", "border-radius" to "15rpx"))), null, 4)
                        )),
                        createElementVNode("swiper-item", null, utsArrayOf(
                            createElementVNode("image", utsMapOf("src" to "/static/img/sw1.png", "mode" to "aspectFill", "style" to normalizeStyle(utsMapOf("width" to "100%", "height" to "100%", "border-radius" to "15rpx"))), null, 4)
                        ))
                    )),
                    createVNode(_component_x_notice, utsMapOf("onClick" to _cache.jupm, "class" to "x-notice", "darkColor" to "#F0F3F8", "color" to "#F0F3F8", "fontColor" to "#0579FF", "label" to utsArrayOf(
                        "水电维修公告，水电缴费最新政策通知"
                    ))),
                    createVNode(unref(GenComponentsZAuthorityIndexClass), utsMapOf("str" to utsArrayOf(
                        "community:water",
                        "community:power"
                    )), utsMapOf("default" to withSlotCtx(ChartSlot()), "_" to 1)),
                    createVNode(_component_x_drawer, utsMapOf("maxHeight" to "400px", "show" to unref(_cache.roomDrawerShow), "onUpdate:show" to RoomDrawerShowSetter(_cache.roomDrawerShow), "darkBgColor" to "#fff", "bgColor" to "#fff", "title" to "已绑定房间", "watiDuration" to 200), utsMapOf("title" to withSlotCtx(RoomListTitle()), "default" to withSlotCtx(RoomListSlot(_cache.userBindRoomComputed, _component_l_empty, _cache.choiceRoom)), "_" to 1), 8, utsArrayOf(
                        "show"
                    ))
                ), 44, utsArrayOf(
                    "refresher-triggered"
                ))
            ),
            64
        ) /* STABLE_FRAGMENT */
    }
}
