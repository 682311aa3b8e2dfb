/*
 * Sets bindRoom on the current state object in place; null is stored unchanged.
 */
package uni.UNIFA742E9

import io.dcloud.uts.UTSArray

object SetBindRoomMutation {
    operator fun invoke(rooms: UTSArray<BindRoomDataInterface>?) {
        val state = userRoomState.value
        state.bindRoom = rooms
    }
}
