package uni.UNIFA742E9

// Matches a bound room against the room currently held in the user room state.
open class RoomMatchPredicate : (BindRoomDataInterface) -> Boolean {
  override fun invoke(item: BindRoomDataInterface): Boolean {
    var room = userRoomState.value.room
    // With no current room this compares with null, so only items whose houseId is null match.
    return item.houseId == (if (room != null) {
      room.houseId
    } else {
      null
    })
  }
}
