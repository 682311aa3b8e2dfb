/*
 * Reactive wrapper for BarCharStyletInterface whose single color property forwards to the wrapped
 * __v_raw record. Reads are tracked, and writes that __v_canSet permits are triggered.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.IUTSReactive

class BarCharStyletInterfaceReactiveObject(__v_raw: BarCharStyletInterface, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : BarCharStyletInterface(__v_raw.color), io.dcloud.uniapp.vue.IUTSReactive<BarCharStyletInterface> {
    override var __v_raw: BarCharStyletInterface;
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
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): BarCharStyletInterfaceReactiveObject {
        // Every clone points at the same raw record, so a readonly clone and a writable one see
        // the same color.
        return BarCharStyletInterfaceReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override fun toLog(): Any? {
        return super<IUTSReactive>.toLog()
    }
    override var color: Any
        get() {
            return io.dcloud.uniapp.vue.trackReactiveGet(this.__v_raw, "color", this.__v_raw.color, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // A color assignment that __v_canSet rejects is skipped without an error.
            if (!this.__v_canSet("color")) {
                return
            }
            // The previous color is captured first because triggerReactiveSet needs both the old
            // and the new value.
            val old = this.__v_raw.color
            this.__v_raw.color = value
            io.dcloud.uniapp.vue.triggerReactiveSet(this.__v_raw, "color", old, value)
        }
    override fun toLogV2Simple(): Any? {
        return super<IUTSReactive>.toLogV2Simple()
    }
}
