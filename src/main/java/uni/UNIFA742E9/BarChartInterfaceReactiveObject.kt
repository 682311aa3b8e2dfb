/*
 * Reactive wrapper for a BarChartInterface point whose value and itemStyle accessors read and
 * write the wrapped __v_raw record. Reads are reported via trackReactiveGet, and writes that
 * __v_canSet permits are reported via triggerReactiveSet.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.IUTSReactive

/**
 * Both raw fields, including a null itemStyle, are copied into the inherited fields only to
 * satisfy the superclass constructor; the accessors use __v_raw instead.
 */
class BarChartInterfaceReactiveObject(__v_raw: BarChartInterface, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : BarChartInterface(__v_raw.value, __v_raw.itemStyle), io.dcloud.uniapp.vue.IUTSReactive<BarChartInterface> {
    override var __v_raw: BarChartInterface;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
    init{
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override fun toJSON(): Any? {
        return super<IUTSReactive>.toJSON()
    }
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): BarChartInterfaceReactiveObject {
        return BarChartInterfaceReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override fun toLog(): Any? {
        return super<IUTSReactive>.toLog()
    }
    override var value: Any
        get() {
            return io.dcloud.uniapp.vue.trackReactiveGet(this.__v_raw, "value", this.__v_raw.value, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("value")) {
                return
            }
            val old = this.__v_raw.value
            this.__v_raw.value = value
            io.dcloud.uniapp.vue.triggerReactiveSet(this.__v_raw, "value", old, value)
        }
    override var itemStyle: BarCharStyletInterface?
        get() {
            // A null itemStyle is passed to trackReactiveGet unchanged, along with the shallow
            // flag, and its result is returned.
            return io.dcloud.uniapp.vue.trackReactiveGet(this.__v_raw, "itemStyle", this.__v_raw.itemStyle, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // A rejected itemStyle write, including a write of null, changes nothing and triggers
            // no update.
            if (!this.__v_canSet("itemStyle")) {
                return
            }
            val old = this.__v_raw.itemStyle
            // Because the property is nullable, null can be stored here, and an old style that is
            // null is still passed to the trigger.
            this.__v_raw.itemStyle = value
            io.dcloud.uniapp.vue.triggerReactiveSet(this.__v_raw, "itemStyle", old, value)
        }
    override fun toLogV2Simple(): Any? {
        return super<IUTSReactive>.toLogV2Simple()
    }
}
