/*
 * Forwards the show, text and image properties of an EmptyDataInterface5 to a held raw instance
 * while informing the reactive runtime: trackReactiveGet on each read, triggerReactiveSet after
 * each accepted write. A write that __v_canSet turns down is simply ignored. The flags passed at
 * construction go to every tracking call, and __v_clone reuses the same raw object with new flags.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet

class EmptyDataInterface5ReactiveObject: EmptyDataInterface5, IUTSReactive<EmptyDataInterface5> {
    override var show: Boolean
        set(value) {
            // Returning here skips both the raw write and the trigger, so a refused set leaves no
            // trace and raises no error.
            if (!this.__v_canSet("show")) {
                return
            }
            // Read before the write; setting show from true to false hands triggerReactiveSet old
            // true and new false.
            var oldValue = this.__v_raw.show
            this.__v_raw.show = value
            triggerReactiveSet<Boolean>(this.__v_raw, "show", oldValue, value)
        }
        get(): Boolean {
            return trackReactiveGet(this.__v_raw, "show", this.__v_raw.show, this.__v_isReadonly, this.__v_isShallow)
        }
    override var text: String
        set(value) {
            if (!this.__v_canSet("text")) {
                return
            }
            var oldValue = this.__v_raw.text
            this.__v_raw.text = value
            triggerReactiveSet<String>(this.__v_raw, "text", oldValue, value)
        }
        get(): String {
            return trackReactiveGet(this.__v_raw, "text", this.__v_raw.text, this.__v_isReadonly, this.__v_isShallow)
        }
    override var image: String
        set(value) {
            if (!this.__v_canSet("image")) {
                return
            }
            var oldValue = this.__v_raw.image
            this.__v_raw.image = value
            triggerReactiveSet<String>(this.__v_raw, "image", oldValue, value)
        }
        get(): String {
            return trackReactiveGet(this.__v_raw, "image", this.__v_raw.image, this.__v_isReadonly, this.__v_isShallow)
        }
    /**
     * All property reads and writes of this wrapper target this object, not the wrapper's own
     * inherited fields.
     */
    override var __v_raw: EmptyDataInterface5
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): EmptyDataInterface5ReactiveObject {
        return EmptyDataInterface5ReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The raw values are passed up because the base constructor needs text and image; the
     * overridden accessors never consult them.
     */
    constructor(__v_raw: EmptyDataInterface5, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.show, __v_raw.text, __v_raw.image) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
}
