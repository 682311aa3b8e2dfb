/*
 * Renders the holder's name after a fixed Chinese label. Calling unref inside the slot reads the
 * computed value at render time, so the text follows its changes.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf

internal class RoomHolderSlot(private val userRoomNameComputed: ComputedRefImpl<String>) : Function0<UTSArray<Any>> {
    override fun invoke(): UTSArray<Any> {
        return utsArrayOf(
            "房主:" + toDisplayString(unref(userRoomNameComputed))
        )
    }
}
