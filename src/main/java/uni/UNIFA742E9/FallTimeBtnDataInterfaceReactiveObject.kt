/*
 * Exposes a FallTimeBtnDataInterface through a proxy whose text, disabled, stop and loading
 * accessors all forward to __v_raw. The values passed to the superclass constructor only fill
 * inherited fields that these overrides never read. Each read goes through trackReactiveGet with
 * the current flags. Each write needs __v_canSet to allow it, and is then reported with its old
 * and new value. Clones share one raw object.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet

// Reactive proxy over a FallTimeBtnDataInterface: reads are tracked, writes go to the raw object and trigger updates.
class FallTimeBtnDataInterfaceReactiveObject(__v_raw: FallTimeBtnDataInterface, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : FallTimeBtnDataInterface(__v_raw.text, __v_raw.disabled, __v_raw.stop, __v_raw.loading), IUTSReactive<FallTimeBtnDataInterface> {
    /**
     * The underlying button data; all reads and writes below land here.
     */
    override var __v_raw: FallTimeBtnDataInterface
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * Assigns the overridden properties, which have no initializers of their own.
     */
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Makes another proxy over the same raw object with new flags, so changes made through it show
     * up here too.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): FallTimeBtnDataInterfaceReactiveObject {
        return FallTimeBtnDataInterfaceReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var text: String
        get() {
            // trackReactiveGet receives the raw object, the key and the current value, and its
            // result is returned.
            return trackReactiveGet(__v_raw, "text", __v_raw.text, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // A blocked write changes nothing and notifies no one.
            if (!this.__v_canSet("text")) {
                return
            }
            // The prior value is saved before the assignment so that the change can be reported as
            // old to new.
            val text = __v_raw.text
            __v_raw.text = value
            triggerReactiveSet(__v_raw, "text", text, value)
        }
    override var disabled: Boolean?
        get() {
            return trackReactiveGet(__v_raw, "disabled", __v_raw.disabled, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // disabled, stop and loading are nullable, so null passes through and is reported like
            // any other value.
            if (!this.__v_canSet("disabled")) {
                return
            }
            val disabled = __v_raw.disabled
            __v_raw.disabled = value
            triggerReactiveSet(__v_raw, "disabled", disabled, value)
        }
    override var stop: Number?
        get() {
            return trackReactiveGet(__v_raw, "stop", __v_raw.stop, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("stop")) {
                return
            }
            val stop = __v_raw.stop
            __v_raw.stop = value
            triggerReactiveSet(__v_raw, "stop", stop, value)
        }
    override var loading: Boolean?
        get() {
            return trackReactiveGet(__v_raw, "loading", __v_raw.loading, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("loading")) {
                return
            }
            val loading = __v_raw.loading
            __v_raw.loading = value
            triggerReactiveSet(__v_raw, "loading", loading, value)
        }
}
