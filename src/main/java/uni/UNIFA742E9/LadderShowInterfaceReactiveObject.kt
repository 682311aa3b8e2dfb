/*
 * Proxy that makes a LadderShowInterface reactive: each of show, icon and msg reads from and
 * writes to the wrapped raw instance, recording reads through trackReactiveGet and announcing
 * changes through triggerReactiveSet. The superclass constructor copies the raw values once, but
 * the overridden accessors ignore those copies and always go to the raw object, which stays the
 * single source of truth. The readonly, shallow and skip flags travel with each proxy.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.triggerReactiveSet
import io.dcloud.uniapp.vue.trackReactiveGet

class LadderShowInterfaceReactiveObject(__v_raw: LadderShowInterface, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : LadderShowInterface(__v_raw.show, __v_raw.icon, __v_raw.msg), IUTSReactive<LadderShowInterface> {
    override var __v_raw: LadderShowInterface
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): LadderShowInterfaceReactiveObject {
        // Clones share the same raw object, so proxies differ only in their flags.
        return LadderShowInterfaceReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    override open var show: Boolean
        get() {
            return trackReactiveGet(this.__v_raw, "show", this.__v_raw.show, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses, the write is dropped without error or notification.
            if (!this.__v_canSet("show")) {
                
                return
            }
            // The old value is read before overwriting so listeners receive both; icon and msg
            // follow the same order.
            val oldValue = this.__v_raw.show
            this.__v_raw.show = value
            triggerReactiveSet(this.__v_raw, "show", oldValue, value)
        }
    override open var icon: String
        get() {
            return trackReactiveGet(this.__v_raw, "icon", this.__v_raw.icon, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("icon")) {
                
                return
            }
            val oldValue = this.__v_raw.icon
            this.__v_raw.icon = value
            triggerReactiveSet(this.__v_raw, "icon", oldValue, value)
        }
    override open var msg: String
        get() {
            return trackReactiveGet(this.__v_raw, "msg", this.__v_raw.msg, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("msg")) {
                
                return
            }
            val oldValue = this.__v_raw.msg
            this.__v_raw.msg = value
            triggerReactiveSet(this.__v_raw, "msg", oldValue, value)
        }
}
