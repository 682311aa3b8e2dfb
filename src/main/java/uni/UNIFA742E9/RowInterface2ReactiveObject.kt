/*
 * Wraps a RowInterface2 so that reads and writes of id, pdfDownPath, pdfName and createTime go to
 * the wrapped raw instance. Each getter hands the raw value, its key and the readonly and shallow
 * flags to trackReactiveGet and returns its result. Each setter first asks __v_canSet, then saves
 * the old value, writes the raw field and calls triggerReactiveSet. That order matters: the
 * trigger runs only after the raw object already holds the new value.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet

/**
 * The values copied into the superclass constructor are never read through these overridden
 * properties; __v_raw is the only storage they use.
 */
class RowInterface2ReactiveObject(__v_raw: RowInterface2, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): RowInterface2(__v_raw.id, __v_raw.pdfDownPath, __v_raw.pdfName, __v_raw.createTime), IUTSReactive<RowInterface2> {
    override var __v_raw: RowInterface2 = __v_raw
    override var __v_isReadonly: Boolean = __v_isReadonly
    override var __v_isShallow: Boolean = __v_isShallow
    override var __v_skip: Boolean = __v_skip
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): RowInterface2ReactiveObject {
        // A clone keeps the same raw object, so a write through either wrapper is visible through
        // the other.
        return RowInterface2ReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: Number
        get() {
            // The flags come from this wrapper, so two wrappers over one raw row may return
            // differently treated values for the same id.
            return trackReactiveGet(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses, the method returns before anything is read or written, so
            // no trigger fires.
            if (!__v_canSet("id")) {
                return
            }
            val oldValue = __v_raw.id
            __v_raw.id = value
            triggerReactiveSet(__v_raw, "id", oldValue, value)
        }
    override var pdfDownPath: String
        get() {
            return trackReactiveGet(__v_raw, "pdfDownPath", __v_raw.pdfDownPath, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("pdfDownPath")) {
                return
            }
            val oldValue = __v_raw.pdfDownPath
            __v_raw.pdfDownPath = value
            // For example, changing pdfDownPath from "p1" to "p2" leaves "p2" in the raw row and
            // reports the key with "p1" as old and "p2" as new.
            triggerReactiveSet(__v_raw, "pdfDownPath", oldValue, value)
        }
    override var pdfName: String
        get() {
            return trackReactiveGet(__v_raw, "pdfName", __v_raw.pdfName, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("pdfName")) {
                return
            }
            val oldValue = __v_raw.pdfName
            __v_raw.pdfName = value
            triggerReactiveSet(__v_raw, "pdfName", oldValue, value)
        }
    override var createTime: String
        get() {
            return trackReactiveGet(__v_raw, "createTime", __v_raw.createTime, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // Every setter here follows the same guard, save, write, trigger order, so a new field
            // should copy it exactly.
            if (!__v_canSet("createTime")) {
                return
            }
            val oldValue = __v_raw.createTime
            __v_raw.createTime = value
            triggerReactiveSet(__v_raw, "createTime", oldValue, value)
        }
}
