/*
 * Wraps a WarmDetailInterface so its eight nullable properties become reactive. Each getter passes
 * the raw value through trackReactiveGet with this wrapper's readonly and shallow flags. Each
 * setter checks __v_canSet, saves the old value, writes the raw object and then calls
 * triggerReactiveSet. The raw record passed in, such as the one WarmDetailInterface.__v_create
 * supplies, is the single store and is shared by every clone.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet

/**
 * The values given to the superclass constructor are a snapshot that the overridden accessors
 * below never read; every access goes to __v_raw instead.
 */
class WarmDetailInterfaceReactiveObject(__v_raw: WarmDetailInterface, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : WarmDetailInterface(__v_raw.id, __v_raw.paytype, __v_raw.totalThisYear, __v_raw.totalHistory, __v_raw.total, __v_raw.cedatetime, __v_raw.balancePay, __v_raw.updateTime), IUTSReactive<WarmDetailInterface> {
    override var __v_raw: WarmDetailInterface;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
    /**
     * Stores the wrapped record and the three flags; the getters pass the readonly and shallow
     * flags along.
     */
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Returns a fresh wrapper over the same raw record, so wrappers with different flags still
     * read and write one shared set of values.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): WarmDetailInterfaceReactiveObject {
        return WarmDetailInterfaceReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: Number?
        get() {
            // Each getter reads the raw field at call time, so an id set directly on the raw
            // record is returned here too.
            return trackReactiveGet(__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            // A refused key ends the setter before the old value is read, leaving the raw record
            // and its watchers untouched.
            if (!__v_canSet("id")) {
                return;
            }
            // Captured before the write so the trigger is told both values; for example, changing
            // id from 1 to 2 reports old 1 and new 2.
            val oldValue = this.__v_raw.id;
            this.__v_raw.id = value;
            triggerReactiveSet(__v_raw, "id", oldValue, value)
        }
    override var paytype: String?
        get() {
            return trackReactiveGet(__v_raw, "paytype", this.__v_raw.paytype, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!__v_canSet("paytype")) {
                return;
            }
            val oldValue = this.__v_raw.paytype;
            this.__v_raw.paytype = value;
            triggerReactiveSet(__v_raw, "paytype", oldValue, value)
        }
    override var totalThisYear: String?
        get() {
            return trackReactiveGet(__v_raw, "totalThisYear", this.__v_raw.totalThisYear, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!__v_canSet("totalThisYear")) {
                return;
            }
            val oldValue = this.__v_raw.totalThisYear;
            this.__v_raw.totalThisYear = value;
            triggerReactiveSet(__v_raw, "totalThisYear", oldValue, value)
        }
    override var totalHistory: String?
        get() {
            return trackReactiveGet(__v_raw, "totalHistory", this.__v_raw.totalHistory, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!__v_canSet("totalHistory")) {
                return;
            }
            val oldValue = this.__v_raw.totalHistory;
            this.__v_raw.totalHistory = value;
            triggerReactiveSet(__v_raw, "totalHistory", oldValue, value)
        }
    override var total: String?
        get() {
            return trackReactiveGet(__v_raw, "total", this.__v_raw.total, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!__v_canSet("total")) {
                return;
            }
            // Every setter here follows the same order: guard, keep the old value, assign, then
            // trigger. Moving the trigger before the assignment would announce a change while the
            // raw field still held the old value.
            val oldValue = this.__v_raw.total;
            this.__v_raw.total = value;
            triggerReactiveSet(__v_raw, "total", oldValue, value)
        }
    override var cedatetime: String?
        get() {
            return trackReactiveGet(__v_raw, "cedatetime", this.__v_raw.cedatetime, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!__v_canSet("cedatetime")) {
                return;
            }
            val oldValue = this.__v_raw.cedatetime;
            this.__v_raw.cedatetime = value;
            triggerReactiveSet(__v_raw, "cedatetime", oldValue, value)
        }
    override var balancePay: String?
        get() {
            return trackReactiveGet(__v_raw, "balancePay", this.__v_raw.balancePay, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!__v_canSet("balancePay")) {
                return;
            }
            val oldValue = this.__v_raw.balancePay;
            this.__v_raw.balancePay = value;
            triggerReactiveSet(__v_raw, "balancePay", oldValue, value)
        }
    override var updateTime: String?
        get() {
            return trackReactiveGet(__v_raw, "updateTime", this.__v_raw.updateTime, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!__v_canSet("updateTime")) {
                return;
            }
            // Setting updateTime to null is allowed and is reported like any other value, with the
            // previous string as the old value.
            val oldValue = this.__v_raw.updateTime;
            this.__v_raw.updateTime = value;
            triggerReactiveSet(__v_raw, "updateTime", oldValue, value)
        }
}
