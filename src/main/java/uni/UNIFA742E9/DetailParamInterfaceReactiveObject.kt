/*
 * Reactive wrapper for DetailParamInterface that routes commodityname and timeSlot through the
 * uni-app reactive runtime. Reads call trackReactiveGet with the raw object, the key, the current
 * value and the readonly and shallow flags. Writes are dropped when __v_canSet refuses the key;
 * otherwise the raw object is updated and triggerReactiveSet gets the old and new values.
 * __v_clone keeps the same raw object and changes only the flags, so clones share state.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet
import io.dcloud.uts.UTSArray

open class DetailParamInterfaceReactiveObject : DetailParamInterface, IUTSReactive<DetailParamInterface> {
    
    constructor(__v_raw: DetailParamInterface, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.commodityname, __v_raw.timeSlot) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override var __v_raw: DetailParamInterface
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): DetailParamInterfaceReactiveObject {
        return DetailParamInterfaceReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var commodityname: String
        get() {
            return trackReactiveGet(this.__v_raw, "commodityname", this.__v_raw.commodityname, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("commodityname")) {
                return
            }
            // The old value must be read before the write; read after it, it would equal value and
            // triggerReactiveSet would see no change.
            val oldValue = this.__v_raw.commodityname
            this.__v_raw.commodityname = value
            triggerReactiveSet(this.__v_raw, "commodityname", oldValue, value)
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
