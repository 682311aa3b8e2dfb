/*
 * Builds the node tree of the user page: a transparent navbar, an avatar with name and room
 * number, a cost card wrapped in an authority component, and a scroll list of four action cells.
 * The user info, predictCard, basicData and upDateApp passed in are read through unref while the
 * tree is built. predictCard and basicData are also handed to PredictCardSlot, and upDateApp to
 * VersionSlot, so those slots render from the same state. Navigation, version and logout actions
 * stay outside this code, as the router, onenUpVersionModel and exitLogin callbacks.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.runtime.MouseEvent
import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

/**
 * Each invoke builds a new tree from the current values, so a changed readUserInfo or predictCard
 * shows up on the next call. The class keeps no state beyond its constructor arguments.
 */
internal class MineContent(
    private val readUserInfo: ComputedRefImpl<UserDasicsDataInterface>,
    private val onenUpVersionModel: () -> Unit,
    private val exitLogin: () -> Unit,
    private val router: (path: String) -> Unit,
    private val predictCard: PredictCardInterface,
    private val basicData: ComputedRefImpl<CardDataInterface>,
    private val upDateApp: UpDataApp,
) : Function0<Any?> {
    override fun invoke(): Any? {
        // Component handles are resolved on every render by tag name and class and then passed
        // down as plain values. The progress, row, col, icon and text handles reach the slot
        // builders this way.
        val _component_x_navbar = resolveEasyComponent("x-navbar", GenUniModulesTmxUiComponentsXNavbarXNavbarClass)
        val _component_x_avatar_group = resolveEasyComponent("x-avatar-group", GenUniModulesTmxUiComponentsXAvatarGroupXAvatarGroupClass)
        val _component_x_progress = resolveEasyComponent("x-progress", GenUniModulesTmxUiComponentsXProgressXProgressClass)
        val _component_x_col = resolveEasyComponent("x-col", GenUniModulesTmxUiComponentsXColXColClass)
        val _component_x_row = resolveEasyComponent("x-row", GenUniModulesTmxUiComponentsXRowXRowClass)
        val _component_x_cell = resolveEasyComponent("x-cell", GenUniModulesTmxUiComponentsXCellXCellClass)
        val _component_x_icon = resolveEasyComponent("x-icon", GenUniModulesTmxUiComponentsXIconXIconClass)
        val _component_x_text = resolveEasyComponent("x-text", GenUniModulesTmxUiComponentsXTextXTextClass)
        // The avatar group gets a one-item list holding only the user's picture, with maxCount 1
        // and showCount false, so it shows a single avatar. Tapping the name block runs
        // RoomRouteAction with the router and user info. The authority component receives the
        // water and power permission strings and takes PredictCardSlot as its default slot. The
        // settings and files cells navigate by url, while the version and logout cells call the
        // passed callbacks, and the last cell turns off its bottom border. Arrays after the PROPS
        // flag name the props that can change between renders.
        return createElementVNode("view", utsMapOf("class" to "page", "style" to normalizeStyle(utsMapOf("flex" to "1"))), utsArrayOf(
            createVNode(_component_x_navbar, utsMapOf("title" to "我的", "bgColor" to "transparent")),
            createElementVNode("view", utsMapOf("class" to "user"), utsArrayOf(
                createVNode(_component_x_avatar_group, utsMapOf("class" to "user-avatar", "size" to "100rpx", "round" to "200", "randomBgColor" to true, "list" to utsArrayOf(
                    unref(readUserInfo).picture
                ), "maxCount" to 1, "gutter" to "auto", "showCount" to false, "fontSize" to "38rpx"), null, 8 /* PROPS */, utsArrayOf(
                    "list"
                )),
                createElementVNode("view", utsMapOf("class" to "user-info", "onClick" to RoomRouteAction(router, readUserInfo)), utsArrayOf(
                    createElementVNode("text", utsMapOf("class" to "user-name font"), toDisplayString(unref(readUserInfo).userName), 1),
                    createElementVNode("text", utsMapOf("class" to "suer-address font"), toDisplayString(unref(readUserInfo).roomNumber), 1)
                ), 8, utsArrayOf(
                    "onClick"
                ))
            )),
            createVNode(unref(GenComponentsZAuthorityIndexClass), utsMapOf("str" to utsArrayOf(
                "community:water",
                "community:power"
            )), utsMapOf("default" to withSlotCtx(PredictCardSlot(_component_x_progress, predictCard, _component_x_row, _component_x_col, basicData)), "_" to 1)),
            createElementVNode("scroll-view", utsMapOf("class" to "scroll-view"), utsArrayOf(
                createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("border-radius" to "8px"))), utsArrayOf(
                    createVNode(_component_x_cell, utsMapOf("title" to "设置", "bottomBorderInsert" to true, "card" to false, "icon-color" to "#5AC59E", "icon" to "settings-line", "url" to "/pages/setting/settingIndex/index")),
                    createVNode(_component_x_cell, utsMapOf("title" to "我的文件", "bottomBorderInsert" to true, "card" to false, "icon-color" to "#f9ca24", "icon" to "folder-2-line", "url" to "/pages/file/fileFolder/index")),
                    createVNode(_component_x_cell, utsMapOf("title" to "当前版本", "bottomBorderInsert" to true, "card" to false, "icon-color" to "success", "icon" to "mobile-download-line", "onClick" to onenUpVersionModel), utsMapOf("right" to withSlotCtx(VersionSlot(upDateApp, _component_x_icon, _component_x_text)), "_" to 1)),
                    createVNode(_component_x_cell, utsMapOf("title" to "退出登录", "bottomBorderInsert" to true, "card" to false, "icon-color" to "#FF1C18", "icon" to "logout-box-line", "show-bottom-border" to false, "onClick" to exitLogin))
                ), 4)
            ))
        ), 4)
    }
}
