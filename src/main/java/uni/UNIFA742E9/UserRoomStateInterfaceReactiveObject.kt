/*
 * Wraps a UserRoomStateInterface so that bindRoom and room are read and written through the
 * reactive runtime. Both values live on the wrapped raw object, which every clone shares.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet
import io.dcloud.uts.UTSArray

// Reactive proxy: reads are tracked and writes are forwarded to the raw object and trigger updates
internal open class UserRoomStateInterfaceReactiveObject(override var __v_raw: UserRoomStateInterface, override var __v_isReadonly: Boolean, override var __v_isShallow: Boolean, override var __v_skip: Boolean) : UserRoomStateInterface(bindRoom = __v_raw.bindRoom, room = __v_raw.room), IUTSReactive<UserRoomStateInterface> {
	override fun toJSON(): Any? {
		return IUTSReactive.DefaultImpls.toJSON(this)
	}
	override fun toLog(): Any? {
		return IUTSReactive.DefaultImpls.toLog(this)
	}
	override fun toLogV2Simple(): Any? {
		return IUTSReactive.DefaultImpls.toLogV2Simple(this)
	}
	/**
	 * Clones reuse __v_raw, so a read-only clone and a writable one see the same rooms.
	 */
	override fun `__v_clone`(`__v_isReadonly`: Boolean, `__v_isShallow`: Boolean, `__v_skip`: Boolean): UserRoomStateInterfaceReactiveObject {
		return UserRoomStateInterfaceReactiveObject(__v_raw, `__v_isReadonly`, `__v_isShallow`, `__v_skip`)
	}
	override open var bindRoom: UTSArray<BindRoomDataInterface>?
		get() {
			return trackReactiveGet(__v_raw, "bindRoom", __v_raw.bindRoom, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			// A refused key makes the setter return early, leaving the raw list unchanged and
			// triggering nothing.
			if (!__v_canSet("bindRoom")) {
				return
			}
			val oldValue = __v_raw.bindRoom
			__v_raw.bindRoom = value
			triggerReactiveSet(__v_raw, "bindRoom", oldValue, value)
		}
	override open var room: BindRoomDataInterface?
		get() {
			return trackReactiveGet(__v_raw, "room", __v_raw.room, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("room")) {
				return
			}
			// Capturing the old room first lets the trigger receive both values; replacing room A
			// with null passes A and null.
			val oldValue = __v_raw.room
			__v_raw.room = value
			triggerReactiveSet(__v_raw, "room", oldValue, value)
		}
}
