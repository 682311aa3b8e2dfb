/*
 * Presents an EmptyDataInterface3 through a wrapper that keeps no values of its own: every
 * property access is forwarded to __v_raw. Getters hand the current raw value and the readonly and
 * shallow flags to trackReactiveGet, and setters write the raw field and then call
 * triggerReactiveSet. Several wrappers with different flags can share one raw instance, so a write
 * through one is seen by the others.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet

class EmptyDataInterface3ReactiveObject: EmptyDataInterface3, IUTSReactive<EmptyDataInterface3> {
    override var show: Boolean
        set(value) {
            if (!this.__v_canSet("show")) {
                return
            }
            var oldValue = this.__v_raw.show
            this.__v_raw.show = value
            triggerReactiveSet<Boolean>(this.__v_raw, "show", oldValue, value)
        }
        get(): Boolean {
            return trackReactiveGet(this.__v_raw, "show", this.__v_raw.show, this.__v_isReadonly, this.__v_isShallow)
        }
    override var text: String
        set(value) {
            // A refused key makes the setter return early, leaving the raw text unchanged and
            // firing no trigger.
            if (!this.__v_canSet("text")) {
                return
            }
            // Read first so the trigger can compare; changing text from "a" to "b" stores "b" in
            // the raw object and reports old "a" and new "b".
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
            // The result is whatever trackReactiveGet returns for the raw value it was given, not
            // necessarily that value.
            return trackReactiveGet(this.__v_raw, "image", this.__v_raw.image, this.__v_isReadonly, this.__v_isShallow)
        }
    override var __v_raw: EmptyDataInterface3
    /**
     * Only the flags change; the new wrapper holds the same raw reference, so its reads and writes
     * reach the same object.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): EmptyDataInterface3ReactiveObject {
        return EmptyDataInterface3ReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    constructor(__v_raw: EmptyDataInterface3, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.show, __v_raw.text, __v_raw.image) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
}
