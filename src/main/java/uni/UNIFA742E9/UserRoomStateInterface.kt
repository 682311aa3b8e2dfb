/*
 * Holds room state: an optional bound-room list and an optional current room, both null by
 * default. __v_create wraps this instance in its reactive proxy.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.UTSArray

internal open class UserRoomStateInterface(open var bindRoom: UTSArray<BindRoomDataInterface>? = null, open var room: BindRoomDataInterface? = null) : UTSReactiveObject() {
	override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
		return UserRoomStateInterfaceReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
	}
}
