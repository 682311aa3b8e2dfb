/*
 * Builds the virtual node tree for the room authorization binding page. Each render reads the
 * reactive state through unref, so the tree follows the current state. The QR box shows either the
 * empty placeholder or the QR image from qrCodeData.dataUrl, depending on qrCodeEmpty.show. The
 * action row appears only while that placeholder is hidden. The share and polling callbacks go to
 * ActionColumnSlot, and the room list state and the unbind callback go to ImpowerListSlot.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

/**
 * The state and callbacks are held here and read again on each render, so any change to them shows
 * up on the next render.
 */
internal class GenPagesRoomRoomCodeImpowerIndexRender(
    private val qrCodeEmpty: EmptyDataInterface1,
    private val qrCodeData: QrCodeDataInterface,
    private val shareQrCode: () -> Unit,
    private val inquireQrCodePolling: () -> UTSPromise<Unit>,
    private val impowerRoomEmpty: EmptyDataInterface1,
    private val impowerBindRoomRow: Ref<UTSArray<ImpowerBindRoomDataInterface>>,
    private val relieveImpowerBindRoom: (id: Number) -> UTSPromise<Unit>
) : () -> VNode {
    /**
     * Rebuilds the whole tree from the current state and returns its root node.
     */
    override fun invoke(): VNode {
        // Each tag is resolved to its component class at the start of every render, before any
        // node that uses it is created.
        val _component_x_navbar = resolveEasyComponent("x-navbar", GenUniModulesTmxUiComponentsXNavbarXNavbarClass);
        val _component_l_empty = resolveEasyComponent("l-empty", GenUniModulesLimeEmptyComponentsLEmptyLEmptyClass);
        val _component_x_icon = resolveEasyComponent("x-icon", GenUniModulesTmxUiComponentsXIconXIconClass);
        val _component_x_tag = resolveEasyComponent("x-tag", GenUniModulesTmxUiComponentsXTagXTagClass);
        val _component_x_col = resolveEasyComponent("x-col", GenUniModulesTmxUiComponentsXColXColClass);
        val _component_x_row = resolveEasyComponent("x-row", GenUniModulesTmxUiComponentsXRowXRowClass);
        val _component_x_button = resolveEasyComponent("x-button", GenUniModulesTmxUiComponentsXButtonXButtonClass);
        val _component_x_card = resolveEasyComponent("x-card", GenUniModulesTmxUiComponentsXCardXCardClass);
        val _component_x_sheet = resolveEasyComponent("x-sheet", GenUniModulesTmxUiComponentsXSheetXSheetClass);
        // The root scroll-view lists its children in order: the navbar, the title and description
        // texts, the QR box, the optional action row and the room list sheet.
        return createElementVNode("scroll-view", utsMapOf("class" to "scroll-view"), utsArrayOf(
            createVNode(_component_x_navbar, utsMapOf("title" to "授权绑定", "bgColor" to "#fff", "titleColor" to "#000", "showNavBack" to false, "isPlace" to true, "staticTransparent" to true)),
            createElementVNode("text", utsMapOf("class" to "title"), "房主授权绑定房间"),
            createElementVNode("text", utsMapOf("class" to "describe"), "二维码授权"),
            createElementVNode("view", utsMapOf("class" to "code-box", "id" to "code", "style" to normalizeStyle(utsMapOf("position" to "relative"))), utsArrayOf(
                if (isTrue(unref(qrCodeEmpty).show)) {
                    // Key 0 here and key 1 on the fragment tell the v-if and v-else branches
                    // apart, so switching between them replaces the nodes instead of patching
                    // them. Patch flag 8 (PROPS) with the name list means only style, image and
                    // description are compared on update.
                    createVNode(_component_l_empty, utsMapOf("key" to 0, "style" to normalizeStyle(utsMapOf("width" to "100%", "height" to "100%")), "image" to unref(qrCodeEmpty).image, "description" to unref(qrCodeEmpty).text), null, 8 /* PROPS */, utsArrayOf(
                        "style",
                        "image",
                        "description"
                    ))
                } else {
                    // Only show being false leads here, so the border always comes out as "3px
                    // #DFF6FF solid". The image has flag 12 (STYLE 4 plus PROPS 8) with src as its
                    // dynamic prop, and the fragment is marked STABLE_FRAGMENT (64).
                    createElementVNode(Fragment, utsMapOf("key" to 1), utsArrayOf(
                        createElementVNode("text", utsMapOf("class" to "code-title"), "授权二维码 有效时长六十分钟"),
                        createElementVNode("text", utsMapOf("class" to "code-describe"), "打开APP扫一扫立即绑定"),
                        createElementVNode("view", utsMapOf("class" to "image-box", "style" to normalizeStyle(utsMapOf("border" to if (unref(qrCodeEmpty).show) {
                            "none"
                        } else {
                            "3px #DFF6FF solid"
                        }))), utsArrayOf(
                            createElementVNode("image", utsMapOf("style" to normalizeStyle(utsMapOf("width" to "100%", "height" to "100%")), "src" to unref(qrCodeData).dataUrl), null, 12 /* STYLE, PROPS */, utsArrayOf(
                                "src"
                            ))
                        ), 4 /* STYLE */)
                    ), 64 /* STABLE_FRAGMENT */)
                }
            ), 4 /* STYLE */),
            if (isTrue(!unref(qrCodeEmpty).show)) {
                // The row is built only when show is false. Its default slot is bound through
                // withSlotCtx, and "_" set to 1 marks the slot as stable, the same as on the sheet
                // below.
                createVNode(_component_x_row, utsMapOf("key" to 0, "class" to "xrow", "col" to 4, "justify" to "space-between"), utsMapOf("default" to withSlotCtx(ActionColumnSlot(_component_x_col, shareQrCode, inquireQrCodePolling, _component_x_icon, _component_x_tag)), "_" to 1))
            } else {
                // When the row is absent, a comment node takes its place so the positions of the
                // sheet and the other children stay the same.
                createCommentVNode("v-if", true)
            },
            createVNode(_component_x_sheet, utsMapOf("width" to "94%", "margin" to utsArrayOf(
                "0",
                "20rpx",
                "0",
                "0"
            ), "padding" to utsArrayOf(
                "0"
            ), "round" to utsArrayOf(
                "0"
            ), "color" to "transparent"), utsMapOf("default" to withSlotCtx(ImpowerListSlot(impowerRoomEmpty, _component_l_empty, impowerBindRoomRow, _component_x_card, _component_x_button, relieveImpowerBindRoom)), "_" to 1))
        ));
    }
}
