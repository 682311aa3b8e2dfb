/*
 * Sets room on the current state object in place; null clears it.
 */
package uni.UNIFA742E9

object SetRoomMutation {
    operator fun invoke(brdi: BindRoomDataInterface?) {
        val state = userRoomState.value
        state.room = brdi
    }
}
