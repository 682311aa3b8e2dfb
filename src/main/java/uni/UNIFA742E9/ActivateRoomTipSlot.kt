/*
 * Supplies a fixed Chinese prompt asking the user to activate the room, as slot content.
 */
package uni.UNIFA742E9

import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf

internal object ActivateRoomTipSlot : Function0<UTSArray<Any>> {
    override fun invoke(): UTSArray<Any> {
        return utsArrayOf(
            "请激活房间"
        )
    }
}
