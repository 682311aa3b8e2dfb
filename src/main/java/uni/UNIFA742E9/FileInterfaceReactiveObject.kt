/*
 * Wraps a FileInterface so that every property read and write passes through the uni-app
 * reactivity hooks, while the data itself lives in the wrapped raw object. Each of the eight
 * property overrides reads from and writes to __v_raw. Reads are reported to trackReactiveGet and
 * writes to triggerReactiveSet. The readonly, shallow and skip flags set at construction stay with
 * the wrapper, and __v_clone builds another wrapper over the same raw object with different flags.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet

/**
 * Extends FileInterface so it can be used wherever one is expected, but the constructor only seeds
 * its inherited fields, and the property overrides below never read them.
 */
open class FileInterfaceReactiveObject : FileInterface, IUTSReactive<FileInterface> {
    /**
     * The object that all property accessors delegate to; a successful write through this wrapper
     * changes it directly.
     */
    override var __v_raw: FileInterface
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * Returns a new wrapper rather than changing this one's flags, and both wrappers hold the same
     * raw object, so a write through either one is visible through the other.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): FileInterfaceReactiveObject {
        return FileInterfaceReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: Number
        get() {
            // Passes the raw value with this wrapper's readonly and shallow flags to the hook and
            // returns whatever the hook returns, so callers may not get the raw value itself.
            return trackReactiveGet(this.__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // When __v_canSet rejects the key, the assignment is dropped silently: nothing is
            // thrown, the raw object keeps its value and no trigger fires.
            if (!__v_canSet("id")) {
                return
            }
            // The old value must be read before the write so triggerReactiveSet receives both old
            // and new values; reading it after the assignment would pass the new value twice.
            // Every property below follows the same order.
            val `__v_old` = this.__v_raw.id
            this.__v_raw.id = value
            triggerReactiveSet(this.__v_raw, "id", `__v_old`, value)
        }
    override var downTime: String
        get() {
            return trackReactiveGet(this.__v_raw, "downTime", this.__v_raw.downTime, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("downTime")) {
                return
            }
            val `__v_old` = this.__v_raw.downTime
            this.__v_raw.downTime = value
            triggerReactiveSet(this.__v_raw, "downTime", `__v_old`, value)
        }
    override var filePath: String
        get() {
            return trackReactiveGet(this.__v_raw, "filePath", this.__v_raw.filePath, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("filePath")) {
                return
            }
            val `__v_old` = this.__v_raw.filePath
            this.__v_raw.filePath = value
            triggerReactiveSet(this.__v_raw, "filePath", `__v_old`, value)
        }
    override var houseNo: String
        get() {
            return trackReactiveGet(this.__v_raw, "houseNo", this.__v_raw.houseNo, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("houseNo")) {
                return
            }
            val `__v_old` = this.__v_raw.houseNo
            this.__v_raw.houseNo = value
            triggerReactiveSet(this.__v_raw, "houseNo", `__v_old`, value)
        }
    override var fileName: String
        get() {
            return trackReactiveGet(this.__v_raw, "fileName", this.__v_raw.fileName, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("fileName")) {
                return
            }
            val `__v_old` = this.__v_raw.fileName
            this.__v_raw.fileName = value
            triggerReactiveSet(this.__v_raw, "fileName", `__v_old`, value)
        }
    override var mold: String
        get() {
            return trackReactiveGet(this.__v_raw, "mold", this.__v_raw.mold, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("mold")) {
                return
            }
            val `__v_old` = this.__v_raw.mold
            this.__v_raw.mold = value
            triggerReactiveSet(this.__v_raw, "mold", `__v_old`, value)
        }
    override var fileMold: String
        get() {
            return trackReactiveGet(this.__v_raw, "fileMold", this.__v_raw.fileMold, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("fileMold")) {
                return
            }
            val `__v_old` = this.__v_raw.fileMold
            this.__v_raw.fileMold = value
            triggerReactiveSet(this.__v_raw, "fileMold", `__v_old`, value)
        }
    override var houseId: String
        get() {
            return trackReactiveGet(this.__v_raw, "houseId", this.__v_raw.houseId, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("houseId")) {
                return
            }
            val `__v_old` = this.__v_raw.houseId
            this.__v_raw.houseId = value
            triggerReactiveSet(this.__v_raw, "houseId", `__v_old`, value)
        }
    /**
     * Passes the raw values to the superclass only because its constructor requires them. For
     * example, wrapping a raw object whose id is 5 seeds the base id with 5, but later reads of id
     * go to __v_raw, so changes made on the raw object after construction still show up.
     */
    constructor(__v_raw: FileInterface, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.id, __v_raw.downTime, __v_raw.filePath, __v_raw.houseNo, __v_raw.fileName, __v_raw.mold, __v_raw.fileMold, __v_raw.houseId) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
}
