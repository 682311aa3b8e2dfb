/*
 * Supplies the fixed Chinese label for unbinding a room, as slot content.
 */
package uni.UNIFA742E9

import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf

internal object UntieRoomLabelSlot : Function0<UTSArray<Any>> {
    override fun invoke(): UTSArray<Any> {
        return utsArrayOf(
            "解绑房间"
        )
    }
}
