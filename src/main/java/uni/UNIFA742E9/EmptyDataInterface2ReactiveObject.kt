/*
 * Wraps an EmptyDataInterface2 so that reads and writes of show, text and image go straight
 * through to the held raw instance, with each getter reporting the read to trackReactiveGet and
 * each setter reporting the change to triggerReactiveSet. The readonly, shallow and skip flags are
 * set per wrapper in the constructor, and __v_clone builds another wrapper over the same raw
 * object.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet

class EmptyDataInterface2ReactiveObject: EmptyDataInterface2, IUTSReactive<EmptyDataInterface2> {
    override var show: Boolean
        set(value) {
            // If __v_canSet refuses the key, the write is dropped silently: the raw value is kept
            // and no trigger fires.
            if (!this.__v_canSet("show")) {
                return
            }
            // The old value is captured before the write so the trigger receives both; setting
            // show from false to true passes false, then true.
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
    override var __v_raw: EmptyDataInterface2
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): EmptyDataInterface2ReactiveObject {
        return EmptyDataInterface2ReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The raw values go to the base constructor only because text and image have no defaults
     * there; the wrapper's accessors never read those inherited copies.
     */
    constructor(__v_raw: EmptyDataInterface2, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.show, __v_raw.text, __v_raw.image) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
}
