/*
 * Wraps one callback, inquireBindingRoom, which takes no arguments and returns a promise of any
 * value.
 */
package uni.UNIFA742E9

import io.dcloud.uts.UTSObject
import io.dcloud.uts.UTSPromise

open class UserRoomActionInterface(inquireBindingRoom: () -> UTSPromise<Any>) : UTSObject() {
	var inquireBindingRoom: () -> UTSPromise<Any>
	init {
		this.inquireBindingRoom = inquireBindingRoom
	}
}
