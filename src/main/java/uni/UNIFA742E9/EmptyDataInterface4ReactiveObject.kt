/*
 * Gives an EmptyDataInterface4 a reactive view whose show, text and image accessors delegate to
 * the raw object it holds. Reads pass through trackReactiveGet together with the wrapper's
 * readonly and shallow flags; writes pass a __v_canSet check, update the raw field, then call
 * triggerReactiveSet with the old and new value. __v_clone and the constructor are the only places
 * a wrapper is made here, and both take the raw object as is.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet

class EmptyDataInterface4ReactiveObject: EmptyDataInterface4, IUTSReactive<EmptyDataInterface4> {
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
            // The getter reads the raw field on every call, so a change made directly on the raw
            // object shows up here too.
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
            // The old image is needed by triggerReactiveSet, so it must be read before the raw
            // field is overwritten.
            var oldValue = this.__v_raw.image
            this.__v_raw.image = value
            triggerReactiveSet<String>(this.__v_raw, "image", oldValue, value)
        }
        get(): String {
            return trackReactiveGet(this.__v_raw, "image", this.__v_raw.image, this.__v_isReadonly, this.__v_isShallow)
        }
    override var __v_raw: EmptyDataInterface4
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): EmptyDataInterface4ReactiveObject {
        return EmptyDataInterface4ReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * Both text and image are required by the base constructor, so the raw object's values are
     * passed up; reads afterwards still go to __v_raw.
     */
    constructor(__v_raw: EmptyDataInterface4, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.show, __v_raw.text, __v_raw.image) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
}
