/*
 * Routes every read and write of a RoomExpenseInterface's three fields through the Vue reactivity
 * helpers while storing no field values itself: getters read __v_raw, and setters write __v_raw
 * and then call triggerReactiveSet with the old and new values.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet

open class RoomExpenseInterfaceReactiveObject: RoomExpenseInterface, IUTSReactive<RoomExpenseInterface> {
    override var __v_raw: RoomExpenseInterface
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * Passing raw's current values only fills the inherited fields; later accesses go through the
     * overrides to __v_raw, so those copies are not updated by writes.
     */
    constructor(__v_raw: RoomExpenseInterface, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.datetime, __v_raw.resdata, __v_raw.balance) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * The new wrapper points at the same raw object, so a write through one wrapper is seen by
     * reads through the other; only the flags differ.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): RoomExpenseInterfaceReactiveObject {
        return RoomExpenseInterfaceReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var datetime: String?
        get() {
            return trackReactiveGet<String?>(__v_raw, "datetime", __v_raw.datetime, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("datetime")) {
                return
            }
            val old = __v_raw.datetime
            __v_raw.datetime = value
            triggerReactiveSet<String?>(__v_raw, "datetime", old, value);
        }
    override var resdata: String?
        get() {
            return trackReactiveGet<String?>(__v_raw, "resdata", __v_raw.resdata, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("resdata")) {
                return
            }
            val old = __v_raw.resdata
            __v_raw.resdata = value
            triggerReactiveSet<String?>(__v_raw, "resdata", old, value);
        }
    override var balance: Any?
        get() {
            return trackReactiveGet<Any?>(__v_raw, "balance", __v_raw.balance, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses, raw is left untouched and nothing is triggered; null is
            // stored and reported like any other value, since all three fields are nullable.
            if (!__v_canSet("balance")) {
                return
            }
            val old = __v_raw.balance
            __v_raw.balance = value
            triggerReactiveSet<Any?>(__v_raw, "balance", old, value);
        }
}
