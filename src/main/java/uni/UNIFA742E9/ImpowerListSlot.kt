/*
 * Builds slot content for an authorization list: a title, then either an empty-state view or one
 * card per bound-room row. ImpowerListSlot captures the empty-state data, the rows ref, the
 * component types and the unbind callback, and returns a function that rebuilds the vnodes each
 * time it is called. Each card's footer button passes that row's id to the unbind callback.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

fun ImpowerListSlot(impowerRoomEmpty: EmptyDataInterface1, emptyComponent: Any?, impowerBindRoomRow: Ref<UTSArray<ImpowerBindRoomDataInterface>>, cardComponent: Any?, buttonComponent: Any?, relieveImpowerBindRoom: (roomId: Number) -> UTSPromise<Unit>): () -> UTSArray<Any?> {
    // Refs are unwrapped inside this function rather than outside it, so each render reads the
    // current empty-state flag and row array.
    return fun(): UTSArray<Any?> {
        // The array always has two entries: the title text, then one of the two branches below.
        return utsArrayOf(
            createElementVNode("text", utsMapOf("class" to "title", "style" to normalizeStyle(utsMapOf("margin-left" to "10rpx", "margin-bottom" to "10rpx"))), "授权列表", 4),
            if (isTrue(unref(impowerRoomEmpty).show)) {
                // Key 0 here and key 1 on the fragment keep the branches distinct, so switching
                // between them replaces the subtree instead of patching one into the other; flag 8
                // marks image, style and description as the props to diff.
                createVNode(emptyComponent, utsMapOf("key" to 0, "image" to unref(impowerRoomEmpty).image, "style" to normalizeStyle(utsMapOf("height" to "600rpx", "background-color" to "#fff", "border-radius" to "5px")), "description" to unref(impowerRoomEmpty).text), null, 8, utsArrayOf(
                    "image",
                    "style",
                    "description"
                ))
            } else {
                // Flag 128 marks a keyed fragment, so the rows are matched by the item.id keys set
                // on each card; an empty array yields an empty fragment, not the empty-state view.
                createElementVNode(Fragment, utsMapOf("key" to 1), RenderHelpers.renderList(unref(impowerBindRoomRow), fun(item, __key, __index, _cached): Any {
                    // The title falls back to fixed text when nickName is null; flag 1032 combines
                    // dynamic props (8) with dynamic slots (1024), and title is the prop rechecked
                    // on update.
                    return createVNode(cardComponent, utsMapOf("class" to "my-8", "titleSize" to "16px", "title" to "用户: ${item.nickName ?: "未知昵称"}", "key" to item.id, "round" to "5", "shadow" to "", "status-icon" to "pantone-line", "padding" to "10"), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return utsArrayOf(
                            createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("margin-top" to "5rpx", "flex-direction" to "row", "justify-content" to "space-between"))), utsArrayOf(
                                createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("font-size" to "12px", "color" to "#7A7A7A"))), "用户账号: ${toDisplayString(item.phone)}", 5 /* TEXT, STYLE */),
                                createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("font-size" to "12px", "color" to "#7A7A7A"))), "绑定角色: ${toDisplayString(item.role)}", 5 /* TEXT, STYLE */)
                            ), 4 /* STYLE */),
                            createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("font-size" to "12px", "color" to "#7A7A7A", "margin-top" to "10rpx"))), "绑定时间: ${toDisplayString(item.datetime)}", 5 /* TEXT, STYLE */)
                        )
                    }
                    ), "footer" to withSlotCtx(fun(): UTSArray<Any> {
                        return utsArrayOf(
                            createVNode(buttonComponent, utsMapOf("onClick" to fun(){
                                // Each handler captures its own item, so a click unbinds the room
                                // of the card it belongs to.
                                relieveImpowerBindRoom(item.id)
                            }
                            , "round" to "4", "style" to normalizeStyle(utsMapOf("margin-left" to "auto", "margin-top" to "10rpx")), "size" to "small", "fontSize" to "12"), utsMapOf("default" to withSlotCtx(fun(): UTSArray<String> {
                                // The button's default slot is only the fixed label, marked
                                // dynamic with the same slot flag as the card slots.
                                return utsArrayOf(
                                    "解绑"
                                )
                            }
                            ), "_" to 2), 1032, utsArrayOf(
                                "onClick",
                                "style"
                            ))
                        )
                    }
                    ), "_" to 2), 1032, utsArrayOf(
                        "title"
                    ))
                }
                ), 128)
            }
        )
    }
}
