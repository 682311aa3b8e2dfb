/*
 * Wraps a MaskDataInterface so that reading show, text or image goes through trackReactiveGet and
 * writing them goes through triggerReactiveSet, while the values themselves live on the wrapped
 * __v_raw object. Proxies made by __v_clone share one raw object and differ only in their
 * readonly, shallow and skip flags, so a write through any of them changes what all of them read.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet

// Reactive proxy: reads are tracked and writes are forwarded to the raw object and trigger updates.
class MaskDataInterfaceReactiveObject : MaskDataInterface, IUTSReactive<MaskDataInterface> {
    override var `__v_raw`: MaskDataInterface
    override var `__v_isReadonly`: Boolean
    override var `__v_isShallow`: Boolean
    override var `__v_skip`: Boolean
    /**
     * The super call copies the raw values into the inherited fields once, but the overridden
     * accessors below read and write only __v_raw.
     */
    constructor(__v_raw: MaskDataInterface, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.show, __v_raw.text, __v_raw.image) {
        this.`__v_raw` = __v_raw; this.`__v_isReadonly` = __v_isReadonly; this.`__v_isShallow` = __v_isShallow; this.`__v_skip` = __v_skip
    }
    /**
     * Passes this.__v_raw rather than this proxy, so a clone wraps the raw object directly instead
     * of wrapping another proxy.
     */
    override fun `__v_clone`(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): MaskDataInterfaceReactiveObject {
        return MaskDataInterfaceReactiveObject(this.`__v_raw`, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var show: Boolean
        get() {
            // Returns whatever trackReactiveGet gives back for the current raw value, with the
            // readonly and shallow flags passed along.
            return trackReactiveGet(this.`__v_raw`, "show", this.`__v_raw`.show, this.`__v_isReadonly`, this.`__v_isShallow`)
        }
        set(value) {
            // When __v_canSet refuses the key, the write is dropped silently, with no exception,
            // no change to the raw value and no trigger.
            if (!this.__v_canSet("show")) {
                return
            }
            // The old value has to be read before the assignment, so that triggerReactiveSet
            // receives both the previous and the new value.
            val oldValue = this.`__v_raw`.show
            this.`__v_raw`.show = value
            triggerReactiveSet<Boolean?>(this.`__v_raw`, "show", oldValue, value)
        }
    override var text: String
        get() {
            return trackReactiveGet(this.`__v_raw`, "text", this.`__v_raw`.text, this.`__v_isReadonly`, this.`__v_isShallow`)
        }
        set(value) {
            if (!this.__v_canSet("text")) {
                return
            }
            val oldValue = this.`__v_raw`.text
            this.`__v_raw`.text = value
            triggerReactiveSet<String?>(this.`__v_raw`, "text", oldValue, value)
        }
    override var image: String
        get() {
            return trackReactiveGet(this.`__v_raw`, "image", this.`__v_raw`.image, this.`__v_isReadonly`, this.`__v_isShallow`)
        }
        set(value) {
            if (!this.__v_canSet("image")) {
                return
            }
            val oldValue = this.`__v_raw`.image
            this.`__v_raw`.image = value
            triggerReactiveSet<String?>(this.`__v_raw`, "image", oldValue, value)
        }
}
