/*
 * Makes a RowChildrenInterface reactive by overriding all seven properties with accessors that
 * delegate to __v_raw. Reads pass the raw value, the key name and the read-only and shallow flags
 * to trackReactiveGet. Writes are gated by __v_canSet, stored into raw, and then reported to
 * triggerReactiveSet with the previous and new values. The wrapper keeps only the raw reference
 * and three flags, so __v_clone can create views with other flags over the same data.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet

open class RowChildrenInterfaceReactiveObject: RowChildrenInterface, IUTSReactive<RowChildrenInterface> {
    override var __v_raw: RowChildrenInterface
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The three nullable take-out strings share one type, so swapping their order here would still
     * compile and would silently mix them up in the inherited copies.
     */
    constructor(__v_raw: RowChildrenInterface, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.id, __v_raw.price, __v_raw.takeOutPrice, __v_raw.takeOutValue, __v_raw.takeOutLaterValur, __v_raw.takeOutLaterBalance, __v_raw.takeOutDatatime) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): RowChildrenInterfaceReactiveObject {
        return RowChildrenInterfaceReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: Number
        get() {
            // The getter and setter pass the same key string, "id"; reads and writes are matched
            // by target and key, so the two must stay identical.
            return trackReactiveGet<Number>(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("id")) {
                return
            }
            val old = __v_raw.id
            __v_raw.id = value
            // The type argument is the nullable Number? although id is non-null; old and new are
            // both non-null here and are passed as that wider type.
            triggerReactiveSet<Number?>(__v_raw, "id", old, value);
        }
    override var price: String?
        get() {
            return trackReactiveGet<String?>(__v_raw, "price", __v_raw.price, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("price")) {
                return
            }
            val old = __v_raw.price
            __v_raw.price = value
            triggerReactiveSet<String?>(__v_raw, "price", old, value);
        }
    override var takeOutPrice: String
        get() {
            return trackReactiveGet<String>(__v_raw, "takeOutPrice", __v_raw.takeOutPrice, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("takeOutPrice")) {
                return
            }
            val old = __v_raw.takeOutPrice
            __v_raw.takeOutPrice = value
            triggerReactiveSet<String?>(__v_raw, "takeOutPrice", old, value);
        }
    override var takeOutValue: String?
        get() {
            return trackReactiveGet<String?>(__v_raw, "takeOutValue", __v_raw.takeOutValue, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("takeOutValue")) {
                return
            }
            val old = __v_raw.takeOutValue
            __v_raw.takeOutValue = value
            triggerReactiveSet<String?>(__v_raw, "takeOutValue", old, value);
        }
    /**
     * The key string keeps the property's exact spelling, takeOutLaterValur; renaming the property
     * means changing both key strings to match.
     */
    override var takeOutLaterValur: String?
        get() {
            return trackReactiveGet<String?>(__v_raw, "takeOutLaterValur", __v_raw.takeOutLaterValur, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("takeOutLaterValur")) {
                return
            }
            val old = __v_raw.takeOutLaterValur
            __v_raw.takeOutLaterValur = value
            triggerReactiveSet<String?>(__v_raw, "takeOutLaterValur", old, value);
        }
    override var takeOutLaterBalance: String?
        get() {
            return trackReactiveGet<String?>(__v_raw, "takeOutLaterBalance", __v_raw.takeOutLaterBalance, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("takeOutLaterBalance")) {
                return
            }
            val old = __v_raw.takeOutLaterBalance
            __v_raw.takeOutLaterBalance = value
            triggerReactiveSet<String?>(__v_raw, "takeOutLaterBalance", old, value);
        }
    override var takeOutDatatime: String
        get() {
            return trackReactiveGet<String>(__v_raw, "takeOutDatatime", __v_raw.takeOutDatatime, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("takeOutDatatime")) {
                return
            }
            val old = __v_raw.takeOutDatatime
            __v_raw.takeOutDatatime = value
            // As in every setter here, the trigger call comes after the raw write, so the raw
            // object already holds the new value when the change is reported.
            triggerReactiveSet<String?>(__v_raw, "takeOutDatatime", old, value);
        }
}
