/*
 * Wraps a FORM_RULE so that reads of type, errorMessage, max, min and trigger are tracked, and
 * writes to them go to __v_raw and then trigger updates. valid is not overridden. On the proxy it
 * is the inherited field, filled from the raw rule when the proxy is built, so later changes to
 * valid on one object are not seen on the other. __v_clone gives further proxies over the same raw
 * rule.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet

// Reactive proxy over a FORM_RULE; the validator function is not tracked.
class FORM_RULEReactiveObject(__v_raw: FORM_RULE, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : FORM_RULE(__v_raw.type, __v_raw.valid, __v_raw.errorMessage, __v_raw.max, __v_raw.min, __v_raw.trigger), IUTSReactive<FORM_RULE> {
    /**
     * The FORM_RULE that every overridden accessor delegates to.
     */
    override var __v_raw: FORM_RULE
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * Stores the constructor arguments in the overridden properties, which have no initializers.
     */
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Reuses the same raw rule; only the readonly, shallow and skip flags change.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): FORM_RULEReactiveObject {
        return FORM_RULEReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var type: String?
        get() {
            // The raw value is handed to trackReactiveGet together with the flags, and what it
            // returns is what the caller sees.
            return trackReactiveGet(__v_raw, "type", __v_raw.type, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // When __v_canSet returns false, the assignment is dropped silently and no change is
            // reported.
            if (!this.__v_canSet("type")) {
                return
            }
            // The old value is captured first so that triggerReactiveSet can compare it with the
            // new one.
            val type = __v_raw.type
            __v_raw.type = value
            triggerReactiveSet(__v_raw, "type", type, value)
        }
    override var errorMessage: String?
        get() {
            return trackReactiveGet(__v_raw, "errorMessage", __v_raw.errorMessage, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("errorMessage")) {
                return
            }
            val errorMessage = __v_raw.errorMessage
            __v_raw.errorMessage = value
            triggerReactiveSet(__v_raw, "errorMessage", errorMessage, value)
        }
    /**
     * Both bounds are nullable here, so assigning null is stored and reported like any other
     * value.
     */
    override var max: Number?
        get() {
            return trackReactiveGet(__v_raw, "max", __v_raw.max, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("max")) {
                return
            }
            val max = __v_raw.max
            __v_raw.max = value
            triggerReactiveSet(__v_raw, "max", max, value)
        }
    override var min: Number?
        get() {
            return trackReactiveGet(__v_raw, "min", __v_raw.min, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("min")) {
                return
            }
            val min = __v_raw.min
            __v_raw.min = value
            triggerReactiveSet(__v_raw, "min", min, value)
        }
    override var trigger: String?
        get() {
            return trackReactiveGet(__v_raw, "trigger", __v_raw.trigger, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("trigger")) {
                return
            }
            val trigger = __v_raw.trigger
            __v_raw.trigger = value
            triggerReactiveSet(__v_raw, "trigger", trigger, value)
        }
}
