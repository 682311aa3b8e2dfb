/*
 * Proxies an XANIMATE_OPIONS instance for the uni-app reactivity layer. Getters for ele, duration,
 * timingFunction, loop, tyty, isDescPlay and bezier read from __v_raw and report the access to
 * trackReactiveGet. Their setters check __v_canSet, write to __v_raw and then call
 * triggerReactiveSet with the old and new values. The callbacks complete, start and frame are not
 * overridden, so they keep the values copied from __v_raw at construction, their reads are not
 * tracked, and assignments to them on the wrapper do not reach __v_raw.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet
import io.dcloud.uts.UTSArray

open class XANIMATE_OPIONSReactiveObject : XANIMATE_OPIONS, IUTSReactive<XANIMATE_OPIONS> {
    override var __v_raw: XANIMATE_OPIONS
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The parent constructor copies every raw value, including the three callbacks, into the
     * wrapper's inherited fields; only the callbacks are later read from that copy.
     */
    constructor(__v_raw: XANIMATE_OPIONS, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.ele, __v_raw.duration, __v_raw.timingFunction, __v_raw.loop, __v_raw.tyty, __v_raw.isDescPlay, __v_raw.bezier, __v_raw.complete, __v_raw.start, __v_raw.frame) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Shares __v_raw with the new wrapper, so both read and write the same options; the new
     * wrapper's callback copies are taken afresh from __v_raw.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): XANIMATE_OPIONSReactiveObject {
        return XANIMATE_OPIONSReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var ele: String?
        get() = trackReactiveGet(__v_raw, "ele", (__v_raw.ele), __v_isReadonly, __v_isShallow)
        set(value) {
            // A rejected key means the write is ignored, with no notification and no change to
            // __v_raw.
            if (!__v_canSet("ele")) {
                return
            }
            // Holds the previous value of the property, not a length, so triggerReactiveSet
            // receives both old and new values; every setter below follows this same order.
            val oldLength = (__v_raw.ele)
            __v_raw.ele = value
            triggerReactiveSet(__v_raw, "ele", oldLength, value)
        }
    override var duration: Number?
        get() = trackReactiveGet(__v_raw, "duration", (__v_raw.duration), __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("duration")) {
                return
            }
            val oldLength = (__v_raw.duration)
            __v_raw.duration = value
            triggerReactiveSet(__v_raw, "duration", oldLength, value)
        }
    override var timingFunction: String?
        get() = trackReactiveGet(__v_raw, "timingFunction", (__v_raw.timingFunction), __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("timingFunction")) {
                return
            }
            val oldLength = (__v_raw.timingFunction)
            __v_raw.timingFunction = value
            triggerReactiveSet(__v_raw, "timingFunction", oldLength, value)
        }
    override var loop: Number?
        get() = trackReactiveGet(__v_raw, "loop", (__v_raw.loop), __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("loop")) {
                return
            }
            val oldLength = (__v_raw.loop)
            __v_raw.loop = value
            triggerReactiveSet(__v_raw, "loop", oldLength, value)
        }
    override var tyty: Boolean?
        get() = trackReactiveGet(__v_raw, "tyty", (__v_raw.tyty), __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("tyty")) {
                return
            }
            val oldLength = (__v_raw.tyty)
            __v_raw.tyty = value
            triggerReactiveSet(__v_raw, "tyty", oldLength, value)
        }
    override var isDescPlay: Boolean?
        get() = trackReactiveGet(__v_raw, "isDescPlay", (__v_raw.isDescPlay), __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("isDescPlay")) {
                return
            }
            val oldLength = (__v_raw.isDescPlay)
            __v_raw.isDescPlay = value
            triggerReactiveSet(__v_raw, "isDescPlay", oldLength, value)
        }
    /**
     * Only replacing the whole array goes through this setter and fires triggerReactiveSet with
     * the old and new references; edits made inside the array do not pass through here.
     */
    override var bezier: UTSArray<Number>?
        get() = trackReactiveGet(__v_raw, "bezier", (__v_raw.bezier), __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("bezier")) {
                return
            }
            val oldLength = (__v_raw.bezier)
            __v_raw.bezier = value
            triggerReactiveSet(__v_raw, "bezier", oldLength, value)
        }
}
