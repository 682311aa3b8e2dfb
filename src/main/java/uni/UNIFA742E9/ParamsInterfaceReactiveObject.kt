/*
 * Reactive wrapper for ParamsInterface that sends payModl and data through tracking calls against
 * the wrapped __v_raw. Getters return what trackReactiveGet gives for the raw value. Setters skip
 * the write when __v_canSet refuses, otherwise assign to __v_raw and then trigger with old and new
 * values.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet

open class ParamsInterfaceReactiveObject : ParamsInterface, IUTSReactive<ParamsInterface> {
    override var __v_raw: ParamsInterface
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * data may be null here, and that null is passed on unchanged to the parent constructor.
     */
    constructor(__v_raw: ParamsInterface, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.payModl, __v_raw.data) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Shares the raw object with the original, so changes made through either wrapper reach the
     * same data.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ParamsInterfaceReactiveObject {
        return ParamsInterfaceReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var payModl: String
        get() {
            return trackReactiveGet(this.__v_raw, "payModl", this.__v_raw.payModl, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("payModl")) {
                return
            }
            val oldValue = this.__v_raw.payModl
            this.__v_raw.payModl = value
            triggerReactiveSet(this.__v_raw, "payModl", oldValue, value)
        }
    override var data: OrderInterface?
        get() {
            // The shallow flag is passed along with the nested OrderInterface, which may be null.
            return trackReactiveGet(this.__v_raw, "data", this.__v_raw.data, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("data")) {
                return
            }
            // The previous order is captured first so the trigger can report it after the
            // assignment replaces it.
            val oldValue = this.__v_raw.data
            this.__v_raw.data = value
            triggerReactiveSet(this.__v_raw, "data", oldValue, value)
        }
}
