/*
 * Bundles three room-state callbacks: setting the bound room list, setting the current room, and
 * clearAll. Both setters accept null.
 */
package uni.UNIFA742E9

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class UserRoomMutationInterface(setBindRoom: (bindRoom: UTSArray<BindRoomDataInterface>?) -> Unit, setRoom: (room: BindRoomDataInterface?) -> Unit, clearAll: () -> Unit) : UTSObject() {
	var setBindRoom: (bindRoom: UTSArray<BindRoomDataInterface>?) -> Unit
	var setRoom: (room: BindRoomDataInterface?) -> Unit
	var clearAll: () -> Unit
	init {
		this.setBindRoom = setBindRoom
		this.setRoom = setRoom
		this.clearAll = clearAll
	}
}
