/*
 * Reactive wrapper for a ParameInterface that forwards houseNo and householderPhone to the raw
 * object under tracking. Each getter hands the raw value to trackReactiveGet, and each setter
 * checks __v_canSet, assigns to __v_raw and calls triggerReactiveSet. The string keys used here
 * are capitalized, unlike the Kotlin property names.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet

open class ParameInterfaceReactiveObject : ParameInterface, IUTSReactive<ParameInterface> {
    override var __v_raw: ParameInterface
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The parent receives a snapshot of the raw values only to satisfy its constructor; the
     * overrides always go to __v_raw.
     */
    constructor(__v_raw: ParameInterface, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.houseNo, __v_raw.householderPhone) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * The clone wraps the same raw object with new flags, so both wrappers see each other's
     * writes.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ParameInterfaceReactiveObject {
        return ParameInterfaceReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var houseNo: String
        get() {
            // The same key string, "HouseNo", is used in the get, the __v_canSet check and the
            // trigger.
            return trackReactiveGet(this.__v_raw, "HouseNo", this.__v_raw.houseNo, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("HouseNo")) {
                return
            }
            // Read before assigning so that the trigger receives the real previous value.
            val oldValue = this.__v_raw.houseNo
            this.__v_raw.houseNo = value
            triggerReactiveSet(this.__v_raw, "HouseNo", oldValue, value)
        }
    override var householderPhone: String
        get() {
            return trackReactiveGet(this.__v_raw, "HouseholderPhone", this.__v_raw.householderPhone, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("HouseholderPhone")) {
                return
            }
            val oldValue = this.__v_raw.householderPhone
            this.__v_raw.householderPhone = value
            triggerReactiveSet(this.__v_raw, "HouseholderPhone", oldValue, value)
        }
}
