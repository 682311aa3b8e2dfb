/*
 * Routes property access on an EmptyDataInterface8 through the reactivity helpers. A read passes
 * the key to trackReactiveGet. A write first asks __v_canSet, then updates __v_raw, then calls
 * triggerReactiveSet with the old and new values. Because of that order, the raw field already
 * holds the new value when the trigger runs.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet

internal open class EmptyDataInterface8ReactiveObject : EmptyDataInterface8, IUTSReactive<EmptyDataInterface8> {
    override var __v_raw: EmptyDataInterface8
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The superclass values are a one-time copy, and the overridden properties ignore them in
     * favour of __v_raw.
     */
    constructor(__v_raw: EmptyDataInterface8, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.show, __v_raw.text, __v_raw.image) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): EmptyDataInterface8ReactiveObject {
        // After this call, both wrappers point at the same raw object.
        return EmptyDataInterface8ReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    override var show: Boolean
        get() {
            return trackReactiveGet(this.__v_raw, "show", this.__v_raw.show, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("show")) {
                return
            }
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
            // Returns whatever trackReactiveGet yields for the raw image, given this wrapper's
            // readonly and shallow flags.
            return trackReactiveGet(this.__v_raw, "image", this.__v_raw.image, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // Without permission the setter exits before touching __v_raw, so the old image stays.
            if (!this.__v_canSet("image")) {
                return
            }
            val oldValue = this.__v_raw.image
            this.__v_raw.image = value
            triggerReactiveSet(this.__v_raw, "image", oldValue, value)
        }
}
