/*
 * Wraps a HUIZHI_TYPE so that reads and writes of its five properties go through the uni-app Vue
 * reactivity hooks. Each getter takes the value from __v_raw and passes it through
 * trackReactiveGet along with this wrapper's readonly and shallow flags. Each setter first asks
 * __v_canSet, then writes into __v_raw and calls triggerReactiveSet with the old and new values.
 * Every wrapper made by __v_clone points at the same raw object, so a write through one wrapper is
 * seen by all of them.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
internal class HUIZHI_TYPEReactiveObject: HUIZHI_TYPE, IUTSReactive<HUIZHI_TYPE> {
    /**
     * The values handed to super only serve to build the base class. The overriding accessors
     * below never read those copies and always go to __v_raw instead.
     */
    constructor(__v_raw: HUIZHI_TYPE, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.width, __v_raw.height, __v_raw.backgroundColor, __v_raw.strokeColor, __v_raw.strokeWidth) {
        this.__v_raw = __v_raw
        this.__v_isShallow = __v_isShallow
        this.__v_isReadonly = __v_isReadonly
        this.__v_skip = __v_skip
    }
    /**
     * Keeps the same raw object and changes only the flags, so a readonly or shallow view shares
     * its state with this one.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): HUIZHI_TYPEReactiveObject {
        return HUIZHI_TYPEReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var width: String
        get() {
            return trackReactiveGet(this.__v_raw, "width", this.__v_raw.width, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // If __v_canSet refuses the key, the write is dropped silently: __v_raw keeps its
            // value and no change is triggered.
            if (!this.__v_canSet("width")) {
                return
            }
            // The old value must be read before the assignment, or triggerReactiveSet would
            // receive the new value twice.
            var oldValue = this.__v_raw.width
            this.__v_raw.width = value
            triggerReactiveSet(this.__v_raw, "width", oldValue, value)
        }
    override var height: String
        get() {
            return trackReactiveGet(this.__v_raw, "height", this.__v_raw.height, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("height")) {
                return
            }
            var oldValue = this.__v_raw.height
            this.__v_raw.height = value
            triggerReactiveSet(this.__v_raw, "height", oldValue, value)
        }
    override var backgroundColor: String
        get() {
            return trackReactiveGet(this.__v_raw, "backgroundColor", this.__v_raw.backgroundColor, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("backgroundColor")) {
                return
            }
            var oldValue = this.__v_raw.backgroundColor
            this.__v_raw.backgroundColor = value
            triggerReactiveSet(this.__v_raw, "backgroundColor", oldValue, value)
        }
    override var strokeColor: String
        get() {
            return trackReactiveGet(this.__v_raw, "strokeColor", this.__v_raw.strokeColor, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("strokeColor")) {
                return
            }
            var oldValue = this.__v_raw.strokeColor
            this.__v_raw.strokeColor = value
            triggerReactiveSet(this.__v_raw, "strokeColor", oldValue, value)
        }
    override var strokeWidth: Number
        get() {
            return trackReactiveGet(this.__v_raw, "strokeWidth", this.__v_raw.strokeWidth, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("strokeWidth")) {
                return
            }
            var oldValue = this.__v_raw.strokeWidth
            this.__v_raw.strokeWidth = value
            triggerReactiveSet(this.__v_raw, "strokeWidth", oldValue, value)
        }
    /**
     * These are plain stored fields, set once by the constructor. The flags can differ from one
     * wrapper to the next, while __v_raw is shared by all clones.
     */
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_raw: HUIZHI_TYPE
    override var __v_skip: Boolean
}
