/*
 * Makes x, y and lineWidth of one PointVegByXsignBorad reactive by forwarding each accessor to the
 * wrapped __v_raw instance: reads pass through trackReactiveGet with this wrapper's readonly and
 * shallow flags, and writes pass a __v_canSet check and then triggerReactiveSet. Several wrappers
 * made by __v_clone can share one raw object and so share its values.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet

internal class PointVegByXsignBoradReactiveObject: PointVegByXsignBorad, IUTSReactive<PointVegByXsignBorad> {
    override var `__v_raw`: PointVegByXsignBorad
    override var `__v_isReadonly`: Boolean
    override var `__v_isShallow`: Boolean
    override var `__v_skip`: Boolean
    /**
     * The values passed to super seed inherited fields that the overrides below bypass; live
     * values are read from __v_raw.
     */
    constructor(__v_raw: PointVegByXsignBorad, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.x, __v_raw.y, __v_raw.lineWidth) {
        this.`__v_raw` = __v_raw
        this.`__v_isReadonly` = __v_isReadonly
        this.`__v_isShallow` = __v_isShallow
        this.`__v_skip` = __v_skip
    }
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): PointVegByXsignBoradReactiveObject {
        return PointVegByXsignBoradReactiveObject(`__v_raw`, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var x: Number
        get() {
            return trackReactiveGet(this.`__v_raw`, "x", this.`__v_raw`.x, this.`__v_isReadonly`, this.`__v_isShallow`)
        }
        set(value) {
            // A refused write is silently dropped, with no assignment and no trigger.
            if (!this.`__v_canSet`("x")) {
                return
            }
            // Captured first so the trigger sees the previous number: moving x from 3 to 5 reports
            // old 3 and new 5.
            val oldValue = this.`__v_raw`.x
            this.`__v_raw`.x = value
            triggerReactiveSet(this.`__v_raw`, "x", oldValue, value)
        }
    override var y: Number
        get() {
            return trackReactiveGet(this.`__v_raw`, "y", this.`__v_raw`.y, this.`__v_isReadonly`, this.`__v_isShallow`)
        }
        set(value) {
            if (!this.`__v_canSet`("y")) {
                return
            }
            val oldValue = this.`__v_raw`.y
            this.`__v_raw`.y = value
            triggerReactiveSet(this.`__v_raw`, "y", oldValue, value)
        }
    override var lineWidth: Number
        get() {
            return trackReactiveGet(this.`__v_raw`, "lineWidth", this.`__v_raw`.lineWidth, this.`__v_isReadonly`, this.`__v_isShallow`)
        }
        set(value) {
            if (!this.`__v_canSet`("lineWidth")) {
                return
            }
            val oldValue = this.`__v_raw`.lineWidth
            this.`__v_raw`.lineWidth = value
            triggerReactiveSet(this.`__v_raw`, "lineWidth", oldValue, value)
        }
}
