/*
 * Returns the current room state from userRoomState on every call.
 */
package uni.UNIFA742E9

internal object RoomStateSource : () -> UserRoomStateInterface {
  override fun invoke(): UserRoomStateInterface {
    return userRoomState.value;
  }
}
