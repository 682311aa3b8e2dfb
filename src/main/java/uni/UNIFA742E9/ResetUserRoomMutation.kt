/*
 * Replaces the shared user room state value with userRoomInitState.
 */
package uni.UNIFA742E9

object ResetUserRoomMutation {
    operator fun invoke() {
        userRoomState.value = userRoomInitState
    }
}
