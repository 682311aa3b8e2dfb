/*
 * Wraps a DetailParamInterface1 so that reads and writes of devname and timeSlot go through the
 * uni-app reactive runtime. Getters pass the raw object, the key, its current value and the
 * readonly and shallow flags to trackReactiveGet. Setters first ask __v_canSet, then write to the
 * raw object and report the old and new values to triggerReactiveSet. All state lives in __v_raw,
 * so every wrapper that __v_clone builds over one raw object sees the same values.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet
import io.dcloud.uts.UTSArray

open class DetailParamInterface1ReactiveObject : DetailParamInterface1, IUTSReactive<DetailParamInterface1> {
    
    /**
     * The super call copies the raw values into the base class only to satisfy its constructor;
     * the overriding accessors below never touch those copies.
     */
    constructor(__v_raw: DetailParamInterface1, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.devname, __v_raw.timeSlot) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override var __v_raw: DetailParamInterface1
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): DetailParamInterface1ReactiveObject {
        return DetailParamInterface1ReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var devname: String
        get() {
            return trackReactiveGet(this.__v_raw, "devname", this.__v_raw.devname, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("devname")) {
                return
            }
            val oldValue = this.__v_raw.devname
            this.__v_raw.devname = value
            triggerReactiveSet(this.__v_raw, "devname", oldValue, value)
        }
    override var timeSlot: UTSArray<String>
        get() {
            return trackReactiveGet(this.__v_raw, "timeSlot", this.__v_raw.timeSlot, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("timeSlot")) {
                return
            }
            val oldValue = this.__v_raw.timeSlot
            this.__v_raw.timeSlot = value
            triggerReactiveSet(this.__v_raw, "timeSlot", oldValue, value)
        }
}
