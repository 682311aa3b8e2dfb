/*
 * Wraps a RowsInterface so that every property read and write goes to the wrapped raw object
 * through the reactive runtime. Reads pass the raw value and the readonly and shallow flags to
 * trackReactiveGet. Writes first ask __v_canSet, then store into the raw object and report the old
 * and new values to triggerReactiveSet. Wrappers made by the constructor or by __v_clone share one
 * raw object, so their fields stay in step.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

/**
 * Extends RowsInterface so it can stand wherever that type is expected, while its overridden
 * properties ignore the inherited fields.
 */
open class RowsInterfaceReactiveObject : RowsInterface, IUTSReactive<RowsInterface> {
  override var __v_raw: RowsInterface
  override var __v_isReadonly: Boolean
  override var __v_isShallow: Boolean
  override var __v_skip: Boolean
  /**
   * The values handed to the superclass only fill its own backing fields, because Kotlin assigns
   * constructor properties directly without calling the overriding setters, which would otherwise
   * touch __v_raw before it is assigned.
   */
  constructor(__v_raw: RowsInterface, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.id, __v_raw.createBy, __v_raw.createTime, __v_raw.devname, __v_raw.oldType, __v_raw.newType, __v_raw.oldData, __v_raw.newData, __v_raw.balance, __v_raw.oldDevid, __v_raw.newDevid, __v_raw.remark, __v_raw.imgs) {
	this.__v_raw = __v_raw
	this.__v_isReadonly = __v_isReadonly
	this.__v_isShallow = __v_isShallow
	this.__v_skip = __v_skip
  }
  /**
   * Only the flags change: the new wrapper points at the same raw object, so a readonly clone and
   * a writable one see each other's writes.
   */
  override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): RowsInterfaceReactiveObject {
	return RowsInterfaceReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
  }
  override var id: Number
	set(value) {
		// When __v_canSet refuses the key, the setter returns silently, storing nothing and
		// reporting no change.
		if (!__v_canSet("id")) {
			return
		}
		// The old value is captured before the write so triggerReactiveSet gets both, for example
		// old 3 and new 5 when id goes from 3 to 5.
		val old = __v_raw.id
		__v_raw.id = value
		triggerReactiveSet(__v_raw, "id", old, value)
	}
	get() {
		// Returns the result of trackReactiveGet rather than the raw field itself, passing the
		// key, the value and both flags.
		return trackReactiveGet(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
	}
  override var createBy: String
	set(value) {
		if (!__v_canSet("createBy")) {
			return
		}
		val old = __v_raw.createBy
		__v_raw.createBy = value
		triggerReactiveSet(__v_raw, "createBy", old, value)
	}
	get() {
		return trackReactiveGet(__v_raw, "createBy", __v_raw.createBy, __v_isReadonly, __v_isShallow)
	}
  override var createTime: String
	set(value) {
		if (!__v_canSet("createTime")) {
			return
		}
		val old = __v_raw.createTime
		__v_raw.createTime = value
		triggerReactiveSet(__v_raw, "createTime", old, value)
	}
	get() {
		return trackReactiveGet(__v_raw, "createTime", __v_raw.createTime, __v_isReadonly, __v_isShallow)
	}
  override var devname: String
	set(value) {
		if (!__v_canSet("devname")) {
			return
		}
		val old = __v_raw.devname
		__v_raw.devname = value
		triggerReactiveSet(__v_raw, "devname", old, value)
	}
	get() {
		return trackReactiveGet(__v_raw, "devname", __v_raw.devname, __v_isReadonly, __v_isShallow)
	}
  override var oldType: String
	set(value) {
		if (!__v_canSet("oldType")) {
			return
		}
		val old = __v_raw.oldType
		__v_raw.oldType = value
		triggerReactiveSet(__v_raw, "oldType", old, value)
	}
	get() {
		return trackReactiveGet(__v_raw, "oldType", __v_raw.oldType, __v_isReadonly, __v_isShallow)
	}
  override var newType: String
	set(value) {
		if (!__v_canSet("newType")) {
			return
		}
		val old = __v_raw.newType
		__v_raw.newType = value
		triggerReactiveSet(__v_raw, "newType", old, value)
	}
	get() {
		return trackReactiveGet(__v_raw, "newType", __v_raw.newType, __v_isReadonly, __v_isShallow)
	}
  override var oldData: String
	set(value) {
		if (!__v_canSet("oldData")) {
			return
		}
		val old = __v_raw.oldData
		__v_raw.oldData = value
		triggerReactiveSet(__v_raw, "oldData", old, value)
	}
	get() {
		return trackReactiveGet(__v_raw, "oldData", __v_raw.oldData, __v_isReadonly, __v_isShallow)
	}
  override var newData: String
	set(value) {
		if (!__v_canSet("newData")) {
			return
		}
		val old = __v_raw.newData
		__v_raw.newData = value
		triggerReactiveSet(__v_raw, "newData", old, value)
	}
	get() {
		return trackReactiveGet(__v_raw, "newData", __v_raw.newData, __v_isReadonly, __v_isShallow)
	}
  override var balance: String
	set(value) {
		if (!__v_canSet("balance")) {
			return
		}
		val old = __v_raw.balance
		__v_raw.balance = value
		triggerReactiveSet(__v_raw, "balance", old, value)
	}
	get() {
		return trackReactiveGet(__v_raw, "balance", __v_raw.balance, __v_isReadonly, __v_isShallow)
	}
  override var oldDevid: String
	set(value) {
		if (!__v_canSet("oldDevid")) {
			return
		}
		val old = __v_raw.oldDevid
		__v_raw.oldDevid = value
		triggerReactiveSet(__v_raw, "oldDevid", old, value)
	}
	get() {
		return trackReactiveGet(__v_raw, "oldDevid", __v_raw.oldDevid, __v_isReadonly, __v_isShallow)
	}
  override var newDevid: String
	set(value) {
		if (!__v_canSet("newDevid")) {
			return
		}
		val old = __v_raw.newDevid
		__v_raw.newDevid = value
		triggerReactiveSet(__v_raw, "newDevid", old, value)
	}
	get() {
		return trackReactiveGet(__v_raw, "newDevid", __v_raw.newDevid, __v_isReadonly, __v_isShallow)
	}
  override var remark: String
	set(value) {
		if (!__v_canSet("remark")) {
			return
		}
		val old = __v_raw.remark
		__v_raw.remark = value
		triggerReactiveSet(__v_raw, "remark", old, value)
	}
	get() {
		return trackReactiveGet(__v_raw, "remark", __v_raw.remark, __v_isReadonly, __v_isShallow)
	}
  override var imgs: UTSArray<UTSJSONObject>
	set(value) {
		if (!__v_canSet("imgs")) {
			return
		}
		// Assigning a new array is reported as one change of the key imgs; this setter runs only
		// on assignment, so edits to elements of the existing array do not pass through it.
		val old = __v_raw.imgs
		__v_raw.imgs = value
		triggerReactiveSet(__v_raw, "imgs", old, value)
	}
	get() {
		return trackReactiveGet(__v_raw, "imgs", __v_raw.imgs, __v_isReadonly, __v_isShallow)
	}
}
