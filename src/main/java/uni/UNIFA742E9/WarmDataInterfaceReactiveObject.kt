/*
 * Gives a WarmDataInterface record reactive behaviour by standing in for it. Every read of one of
 * its twelve properties goes through trackReactiveGet with this wrapper's readonly and shallow
 * flags. Every write first asks __v_canSet, then stores into the wrapped raw object and reports
 * the old and new values through triggerReactiveSet. The raw object is the only store the
 * accessors touch, so any wrapper over the same raw object, such as one made by __v_clone, sees
 * the same data. A property's getter and setter must use the same key string so tracking and
 * triggering match.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet
import io.dcloud.uts.UTSArray

/**
 * The superclass constructor is given the raw object's current values, but every property below is
 * overridden with accessors that go to __v_raw, so those copied values are not what reads return.
 * Changes made directly on the raw object are therefore still visible through this wrapper.
 */
class WarmDataInterfaceReactiveObject(__v_raw: WarmDataInterface, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : WarmDataInterface(__v_raw.balance, __v_raw.warmTotal, __v_raw.warmRate, __v_raw.originalTotal, __v_raw.warmTotalThisYear, __v_raw.warmTotalHistory, __v_raw.paytotal, __v_raw.lateFeeTotal, __v_raw.discountTotal, __v_raw.payment, __v_raw.premium, __v_raw.not), IUTSReactive<WarmDataInterface> {
    /**
     * The wrapped record; it holds the real values and is the target passed to both the tracking
     * and the triggering calls.
     */
    override var __v_raw: WarmDataInterface;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
    /**
     * The parameters share the property names, so each assignment must name this to reach the
     * property.
     */
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Builds a second wrapper over the same raw object with new flags; nothing is copied, so a
     * write through either wrapper changes the shared raw record.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): WarmDataInterfaceReactiveObject {
        return WarmDataInterfaceReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var balance: String
        get() {
            // This pattern repeats for each property: the raw value is read at call time and
            // handed, with the property key and this wrapper's flags, to trackReactiveGet, whose
            // result is what the caller gets.
            return trackReactiveGet(__v_raw, "balance", this.__v_raw.balance, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            // When __v_canSet refuses the key, the setter returns without touching the raw object
            // and without any trigger, so the write is dropped silently.
            if (!__v_canSet("balance")) {
                return;
            }
            // The old value must be read before the assignment; for example, setting balance from
            // "10" to "12" triggers with ("10", "12"), while reading it afterwards would report
            // "12" twice.
            val oldValue = this.__v_raw.balance;
            this.__v_raw.balance = value;
            triggerReactiveSet(__v_raw, "balance", oldValue, value)
        }
    override var warmTotal: String
        get() {
            return trackReactiveGet(__v_raw, "warmTotal", this.__v_raw.warmTotal, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!__v_canSet("warmTotal")) {
                return;
            }
            val oldValue = this.__v_raw.warmTotal;
            this.__v_raw.warmTotal = value;
            triggerReactiveSet(__v_raw, "warmTotal", oldValue, value)
        }
    override var warmRate: String?
        get() {
            return trackReactiveGet(__v_raw, "warmRate", this.__v_raw.warmRate, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!__v_canSet("warmRate")) {
                return;
            }
            val oldValue = this.__v_raw.warmRate;
            this.__v_raw.warmRate = value;
            triggerReactiveSet(__v_raw, "warmRate", oldValue, value)
        }
    override var originalTotal: String
        get() {
            return trackReactiveGet(__v_raw, "originalTotal", this.__v_raw.originalTotal, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!__v_canSet("originalTotal")) {
                return;
            }
            val oldValue = this.__v_raw.originalTotal;
            this.__v_raw.originalTotal = value;
            triggerReactiveSet(__v_raw, "originalTotal", oldValue, value)
        }
    override var warmTotalThisYear: String
        get() {
            return trackReactiveGet(__v_raw, "warmTotalThisYear", this.__v_raw.warmTotalThisYear, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!__v_canSet("warmTotalThisYear")) {
                return;
            }
            val oldValue = this.__v_raw.warmTotalThisYear;
            this.__v_raw.warmTotalThisYear = value;
            triggerReactiveSet(__v_raw, "warmTotalThisYear", oldValue, value)
        }
    override var warmTotalHistory: String
        get() {
            return trackReactiveGet(__v_raw, "warmTotalHistory", this.__v_raw.warmTotalHistory, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!__v_canSet("warmTotalHistory")) {
                return;
            }
            val oldValue = this.__v_raw.warmTotalHistory;
            this.__v_raw.warmTotalHistory = value;
            triggerReactiveSet(__v_raw, "warmTotalHistory", oldValue, value)
        }
    override var paytotal: String
        get() {
            return trackReactiveGet(__v_raw, "paytotal", this.__v_raw.paytotal, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!__v_canSet("paytotal")) {
                return;
            }
            val oldValue = this.__v_raw.paytotal;
            this.__v_raw.paytotal = value;
            triggerReactiveSet(__v_raw, "paytotal", oldValue, value)
        }
    override var lateFeeTotal: String
        get() {
            return trackReactiveGet(__v_raw, "lateFeeTotal", this.__v_raw.lateFeeTotal, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!__v_canSet("lateFeeTotal")) {
                return;
            }
            val oldValue = this.__v_raw.lateFeeTotal;
            this.__v_raw.lateFeeTotal = value;
            triggerReactiveSet(__v_raw, "lateFeeTotal", oldValue, value)
        }
    override var discountTotal: String
        get() {
            return trackReactiveGet(__v_raw, "discountTotal", this.__v_raw.discountTotal, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!__v_canSet("discountTotal")) {
                return;
            }
            val oldValue = this.__v_raw.discountTotal;
            this.__v_raw.discountTotal = value;
            triggerReactiveSet(__v_raw, "discountTotal", oldValue, value)
        }
    override var payment: UTSArray<WarmDetailInterface>?
        get() {
            return trackReactiveGet(__v_raw, "payment", this.__v_raw.payment, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!__v_canSet("payment")) {
                return;
            }
            val oldValue = this.__v_raw.payment;
            // Replacing the array only swaps the reference held by the raw object; changes made
            // inside an existing array do not pass through this setter.
            this.__v_raw.payment = value;
            triggerReactiveSet(__v_raw, "payment", oldValue, value)
        }
    override var premium: UTSArray<WarmDetailInterface>?
        get() {
            return trackReactiveGet(__v_raw, "premium", this.__v_raw.premium, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!__v_canSet("premium")) {
                return;
            }
            val oldValue = this.__v_raw.premium;
            this.__v_raw.premium = value;
            triggerReactiveSet(__v_raw, "premium", oldValue, value)
        }
    override var not: UTSArray<WarmNotInterface>?
        get() {
            // The key used for this property is "Not", and the setter below guards and triggers
            // with the same spelling; a change to the key must be matched in all three places.
            return trackReactiveGet(__v_raw, "Not", this.__v_raw.not, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!__v_canSet("Not")) {
                return;
            }
            val oldValue = this.__v_raw.not;
            this.__v_raw.not = value;
            triggerReactiveSet(__v_raw, "Not", oldValue, value)
        }
}
