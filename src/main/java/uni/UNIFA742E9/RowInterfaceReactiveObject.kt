/*
 * Wraps a RowInterface so that its seven nullable string fields are read and written through the
 * wrapped raw instance instead of this object's own fields. Each getter passes the raw value with
 * its key and the readonly and shallow flags to trackReactiveGet. Each setter checks __v_canSet
 * for its key, keeps the previous raw value, stores the new one and then calls triggerReactiveSet
 * with both values. Since all fields are nullable, null is a valid old or new value at every step.
 * Clones share the raw row and differ only in their flags.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet

/**
 * The seven raw values fill the superclass parameters in declaration order; the overrides below
 * make those copies unused for reads and writes.
 */
class RowInterfaceReactiveObject(__v_raw: RowInterface, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): RowInterface(__v_raw.paytype, __v_raw.type, __v_raw.cedatetime, __v_raw.price, __v_raw.total, __v_raw.orderno, __v_raw.paystate), IUTSReactive<RowInterface> {
    override var __v_raw: RowInterface = __v_raw
    override var __v_isReadonly: Boolean = __v_isReadonly
    override var __v_isShallow: Boolean = __v_isShallow
    override var __v_skip: Boolean = __v_skip
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): RowInterfaceReactiveObject {
        // The clone gets the raw row, not this wrapper, so the flags passed here replace this
        // wrapper's flags instead of adding to them.
        return RowInterfaceReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var paytype: String?
        get() {
            // A null paytype is passed to trackReactiveGet like any other value; the getter adds
            // no null check of its own.
            return trackReactiveGet(__v_raw, "paytype", __v_raw.paytype, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // A refused write leaves the raw field and the wrapper unchanged and reports nothing
            // to triggerReactiveSet.
            if (!__v_canSet("paytype")) {
                return
            }
            // Saved before the assignment because the raw field is overwritten on the next line
            // and the trigger needs the previous value.
            val oldValue = __v_raw.paytype
            __v_raw.paytype = value
            triggerReactiveSet(__v_raw, "paytype", oldValue, value)
        }
    override var type: String?
        get() {
            return trackReactiveGet(__v_raw, "type", __v_raw.type, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("type")) {
                return
            }
            val oldValue = __v_raw.type
            __v_raw.type = value
            triggerReactiveSet(__v_raw, "type", oldValue, value)
        }
    override var cedatetime: String?
        get() {
            // The string key must match the property name, since it is what the tracking call
            // receives to identify the field.
            return trackReactiveGet(__v_raw, "cedatetime", __v_raw.cedatetime, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("cedatetime")) {
                return
            }
            val oldValue = __v_raw.cedatetime
            __v_raw.cedatetime = value
            triggerReactiveSet(__v_raw, "cedatetime", oldValue, value)
        }
    override var price: String?
        get() {
            return trackReactiveGet(__v_raw, "price", __v_raw.price, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("price")) {
                return
            }
            val oldValue = __v_raw.price
            __v_raw.price = value
            // Writes land on the shared raw row, so every wrapper over that row sees the new
            // price.
            triggerReactiveSet(__v_raw, "price", oldValue, value)
        }
    override var total: String?
        get() {
            return trackReactiveGet(__v_raw, "total", __v_raw.total, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("total")) {
                return
            }
            val oldValue = __v_raw.total
            __v_raw.total = value
            triggerReactiveSet(__v_raw, "total", oldValue, value)
        }
    override var orderno: String?
        get() {
            return trackReactiveGet(__v_raw, "orderno", __v_raw.orderno, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("orderno")) {
                return
            }
            val oldValue = __v_raw.orderno
            __v_raw.orderno = value
            triggerReactiveSet(__v_raw, "orderno", oldValue, value)
        }
    override var paystate: String?
        get() {
            return trackReactiveGet(__v_raw, "paystate", __v_raw.paystate, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("paystate")) {
                return
            }
            // For example, setting paystate from null to "x" saves null here, stores "x" in the
            // raw row and reports null as old and "x" as new.
            val oldValue = __v_raw.paystate
            __v_raw.paystate = value
            // Called after the raw field is updated, so anything reading the raw row during the
            // trigger already sees the new paystate.
            triggerReactiveSet(__v_raw, "paystate", oldValue, value)
        }
}
