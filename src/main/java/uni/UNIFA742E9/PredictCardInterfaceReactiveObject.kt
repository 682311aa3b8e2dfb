/*
 * Exposes the four fields of one PredictCardInterface through Vue reactivity, backed only by
 * __v_raw: every getter reads __v_raw through trackReactiveGet, and every setter checks
 * __v_canSet, stores into __v_raw and calls triggerReactiveSet with the old and new values. The
 * readonly, shallow and skip flags belong to the wrapper, not the raw object, which is why
 * __v_clone can produce differently flagged views of the same data.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet

internal class PredictCardInterfaceReactiveObject: PredictCardInterface, IUTSReactive<PredictCardInterface> {
    override var `__v_raw`: PredictCardInterface
    override var `__v_isReadonly`: Boolean
    override var `__v_isShallow`: Boolean
    override var `__v_skip`: Boolean
    /**
     * Forwarding raw values to super only satisfies the base constructor; the overridden
     * properties keep reading __v_raw.
     */
    constructor(__v_raw: PredictCardInterface, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.predict, __v_raw.actual, __v_raw.wBalance, __v_raw.eBalance) {
        this.`__v_raw` = __v_raw
        this.`__v_isReadonly` = __v_isReadonly
        this.`__v_isShallow` = __v_isShallow
        this.`__v_skip` = __v_skip
    }
    /**
     * The clone is a new wrapper, not a new raw object, so setting predict on the clone changes
     * what the original wrapper returns.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): PredictCardInterfaceReactiveObject {
        return PredictCardInterfaceReactiveObject(`__v_raw`, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var predict: Number
        get() {
            return trackReactiveGet(this.`__v_raw`, "predict", this.`__v_raw`.predict, this.`__v_isReadonly`, this.`__v_isShallow`)
        }
        set(value) {
            // Returning here skips both the write and the notification.
            if (!this.`__v_canSet`("predict")) {
                return
            }
            // Read before assignment so the trigger gets both values: if predict goes from 10 to
            // 12, triggerReactiveSet receives 10 and 12.
            val oldValue = this.`__v_raw`.predict
            this.`__v_raw`.predict = value
            triggerReactiveSet(this.`__v_raw`, "predict", oldValue, value)
        }
    override var actual: Number
        get() {
            return trackReactiveGet(this.`__v_raw`, "actual", this.`__v_raw`.actual, this.`__v_isReadonly`, this.`__v_isShallow`)
        }
        set(value) {
            if (!this.`__v_canSet`("actual")) {
                return
            }
            val oldValue = this.`__v_raw`.actual
            this.`__v_raw`.actual = value
            triggerReactiveSet(this.`__v_raw`, "actual", oldValue, value)
        }
    override var wBalance: String
        get() {
            return trackReactiveGet(this.`__v_raw`, "wBalance", this.`__v_raw`.wBalance, this.`__v_isReadonly`, this.`__v_isShallow`)
        }
        set(value) {
            if (!this.`__v_canSet`("wBalance")) {
                return
            }
            val oldValue = this.`__v_raw`.wBalance
            this.`__v_raw`.wBalance = value
            triggerReactiveSet(this.`__v_raw`, "wBalance", oldValue, value)
        }
    override var eBalance: String
        get() {
            return trackReactiveGet(this.`__v_raw`, "eBalance", this.`__v_raw`.eBalance, this.`__v_isReadonly`, this.`__v_isShallow`)
        }
        set(value) {
            if (!this.`__v_canSet`("eBalance")) {
                return
            }
            val oldValue = this.`__v_raw`.eBalance
            this.`__v_raw`.eBalance = value
            triggerReactiveSet(this.`__v_raw`, "eBalance", oldValue, value)
        }
}
