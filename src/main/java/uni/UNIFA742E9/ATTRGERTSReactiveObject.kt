/*
 * Wraps an ATTRGERTS instance so that every property read and write goes through the framework's
 * reactivity hooks. Each getter reads the value from the wrapped raw object and reports the access
 * along with the wrapper's readonly and shallow flags. Each setter first asks __v_canSet, then
 * writes to the raw object and reports both the old and the new value. The accessors never use
 * field values kept by the wrapper itself, so several wrappers over one raw object share its
 * state.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet

class ATTRGERTSReactiveObject : ATTRGERTS, IUTSReactive<ATTRGERTS> {
    override var __v_raw: ATTRGERTS
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The superclass constructor is fed a snapshot of the raw values because it requires them; the
     * overriding accessors below never read those inherited fields.
     */
    constructor(__v_raw: ATTRGERTS, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.from, __v_raw.to, __v_raw.unit, __v_raw.now, __v_raw.progress, __v_raw.name) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Returns a wrapper with new flags over the same raw object, so changes made through either
     * wrapper are seen by both.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ATTRGERTSReactiveObject {
        return ATTRGERTSReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var from: String
        get() {
            // Reads go to the raw object, and the readonly and shallow flags travel with the call
            // so that the read of "from" is tracked under this wrapper's mode.
            return trackReactiveGet<ATTRGERTS, String>(this.__v_raw, "from", this.__v_raw.from, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses the key, the assignment is dropped without an error and no
            // change is reported.
            if (!__v_canSet("from")) {
                return
            }
            // The old value is taken before the write so that triggerReactiveSet receives both the
            // prior and the new value.
            val oldValue = this.__v_raw.from
            this.__v_raw.from = value
            triggerReactiveSet(this.__v_raw, "from", oldValue, value)
        }
    override var to: String
        get() {
            return trackReactiveGet<ATTRGERTS, String>(this.__v_raw, "to", this.__v_raw.to, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("to")) {
                return
            }
            val oldValue = this.__v_raw.to
            this.__v_raw.to = value
            triggerReactiveSet(this.__v_raw, "to", oldValue, value)
        }
    override var unit: String
        get() {
            return trackReactiveGet<ATTRGERTS, String>(this.__v_raw, "unit", this.__v_raw.unit, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("unit")) {
                return
            }
            val oldValue = this.__v_raw.unit
            this.__v_raw.unit = value
            triggerReactiveSet(this.__v_raw, "unit", oldValue, value)
        }
    override var now: String
        get() {
            return trackReactiveGet<ATTRGERTS, String>(this.__v_raw, "now", this.__v_raw.now, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("now")) {
                return
            }
            val oldValue = this.__v_raw.now
            this.__v_raw.now = value
            triggerReactiveSet(this.__v_raw, "now", oldValue, value)
        }
    override var progress: Number
        get() {
            return trackReactiveGet<ATTRGERTS, Number>(this.__v_raw, "progress", this.__v_raw.progress, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("progress")) {
                return
            }
            val oldValue = this.__v_raw.progress
            this.__v_raw.progress = value
            triggerReactiveSet(this.__v_raw, "progress", oldValue, value)
        }
    override var name: String
        get() {
            return trackReactiveGet<ATTRGERTS, String>(this.__v_raw, "name", this.__v_raw.name, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("name")) {
                return
            }
            val oldValue = this.__v_raw.name
            this.__v_raw.name = value
            triggerReactiveSet(this.__v_raw, "name", oldValue, value)
        }
}
