/*
 * Routes every property of one PlckersInterface through the Vue reactivity layer of
 * io.dcloud.uniapp.vue: getters report reads via trackReactiveGet, and setters check __v_canSet,
 * write the raw object and report the change via triggerReactiveSet. All accessors use __v_raw as
 * their only store, so writes made straight to the raw object are visible here but trigger
 * nothing.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.triggerReactiveSet
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uts.UTSArray

internal class PlckersInterfaceReactiveObject: PlckersInterface, IUTSReactive<PlckersInterface> {
    override var `__v_raw`: PlckersInterface
    override var `__v_isReadonly`: Boolean
    override var `__v_isShallow`: Boolean
    override var `__v_skip`: Boolean
    constructor(__v_raw: PlckersInterface, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.show, __v_raw.value, __v_raw.str) {
        this.`__v_raw` = __v_raw
        this.`__v_isReadonly` = __v_isReadonly
        this.`__v_isShallow` = __v_isShallow
        this.`__v_skip` = __v_skip
    }
    /**
     * The clone wraps the same raw object with new flags, so it sees and changes the same data.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): PlckersInterfaceReactiveObject {
        return PlckersInterfaceReactiveObject(`__v_raw`, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var show: Boolean
        get() {
            return trackReactiveGet(this.`__v_raw`, "show", this.`__v_raw`.show, this.`__v_isReadonly`, this.`__v_isShallow`)
        }
        set(value) {
            // When __v_canSet refuses, the setter returns before writing, so neither the raw
            // object nor any watcher changes.
            if (!this.`__v_canSet`("show")) {
                return
            }
            // The old value is read before the write; read after it, show going from false to true
            // would be reported as true and true.
            val oldValue = this.`__v_raw`.show
            this.`__v_raw`.show = value
            triggerReactiveSet(this.`__v_raw`, "show", oldValue, value)
        }
    override var `value`: UTSArray<String>
        get() {
            return trackReactiveGet(this.`__v_raw`, "value", this.`__v_raw`.`value`, this.`__v_isReadonly`, this.`__v_isShallow`)
        }
        set(value) {
            if (!this.`__v_canSet`("value")) {
                return
            }
            // In this setter the bare value is the parameter, not this property; the property is
            // reached only as __v_raw.value.
            val oldValue = this.`__v_raw`.`value`
            this.`__v_raw`.`value` = value
            triggerReactiveSet(this.`__v_raw`, "value", oldValue, value)
        }
    override var str: String
        get() {
            return trackReactiveGet(this.`__v_raw`, "str", this.`__v_raw`.str, this.`__v_isReadonly`, this.`__v_isShallow`)
        }
        set(value) {
            if (!this.`__v_canSet`("str")) {
                return
            }
            val oldValue = this.`__v_raw`.str
            this.`__v_raw`.str = value
            triggerReactiveSet(this.`__v_raw`, "str", oldValue, value)
        }
}
