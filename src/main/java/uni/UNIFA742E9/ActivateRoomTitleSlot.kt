/*
 * Supplies the fixed Chinese title text for activating a room, as slot content.
 */
package uni.UNIFA742E9

import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf

internal object ActivateRoomTitleSlot : Function0<UTSArray<Any>> {
    override fun invoke(): UTSArray<Any> {
        return utsArrayOf(
            "激活房间"
        )
    }
}
