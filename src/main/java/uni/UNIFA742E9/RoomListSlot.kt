/*
 * Builds the room drawer's content slot. When userBindRoomComputed is empty, it shows an
 * empty-state component with a no-rooms message. Otherwise it shows the room module component,
 * which receives the bound rooms and uses choiceRoom as its card click handler.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.numberEquals
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

class RoomListSlot(
    private val userBindRoomComputed: ComputedRefImpl<UTSArray<BindRoomDataInterface>>,
    private val emptyComponent: Any,
    private val choiceRoom: (BindRoomDataInterface) -> UTSPromise<Unit>
) : () -> UTSArray<Any> {
    override operator fun invoke(): UTSArray<Any> {
        return utsArrayOf(
            if (numberEquals(unref(userBindRoomComputed).length, 0)) {
                // Keys 0 and 1 differ, so switching between the empty and filled states replaces
                // the vnode instead of patching it.
                createVNode(emptyComponent, utsMapOf("key" to 0, "image" to "express", "description" to "暂无绑定房间"))
            } else {
                createVNode(unref(GenPagesTabbarComponentsTabbarRoomModuleIndexClass), utsMapOf("key" to 1, "bgColor" to "#f6f8fa", "data" to unref(userBindRoomComputed), "onClickRoomCard" to choiceRoom), null, 8, utsArrayOf(
                    "data"
                ))
            }
        )
    }

}
