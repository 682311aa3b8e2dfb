/*
 * Reactive view over an EmptyDataInterface1 that routes show, text and image through
 * trackReactiveGet and triggerReactiveSet. Each getter reads from __v_raw and reports the access
 * with the readonly and shallow flags. Each setter stops silently when __v_canSet rejects the key,
 * otherwise writes the raw object and then reports the old and new values. Since all reads and
 * writes go to __v_raw, wrappers built by __v_clone over the same raw object stay in step.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet

open class EmptyDataInterface1ReactiveObject : EmptyDataInterface1, IUTSReactive<EmptyDataInterface1> {
    
    /**
     * The raw values are passed to super only because the base constructor needs them; the base
     * copies go stale once the raw object changes.
     */
    constructor(__v_raw: EmptyDataInterface1, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.show, __v_raw.text, __v_raw.image) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override var __v_raw: EmptyDataInterface1
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): EmptyDataInterface1ReactiveObject {
        return EmptyDataInterface1ReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var show: Boolean
        get() {
            return trackReactiveGet(this.__v_raw, "show", this.__v_raw.show, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("show")) {
                return
            }
            // The old value is captured before assignment; for example, if show goes from false to
            // true, triggerReactiveSet receives false then true, not true twice.
            val oldValue = this.__v_raw.show
            this.__v_raw.show = value
            triggerReactiveSet(this.__v_raw, "show", oldValue, value)
        }
    override var text: String
        get() {
            return trackReactiveGet(this.__v_raw, "text", this.__v_raw.text, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("text")) {
                return
            }
            val oldValue = this.__v_raw.text
            this.__v_raw.text = value
            triggerReactiveSet(this.__v_raw, "text", oldValue, value)
        }
    override var image: String
        get() {
            return trackReactiveGet(this.__v_raw, "image", this.__v_raw.image, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("image")) {
                return
            }
            val oldValue = this.__v_raw.image
            this.__v_raw.image = value
            triggerReactiveSet(this.__v_raw, "image", oldValue, value)
        }
}
