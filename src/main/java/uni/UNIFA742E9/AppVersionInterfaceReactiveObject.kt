/*
 * Reactive wrapper for an AppVersionInterface whose currentVersion and newVersion accessors
 * forward to the wrapped __v_raw record. Reads are reported through trackReactiveGet and writes
 * through triggerReactiveSet. The flags are set at construction, and __v_clone makes a new wrapper
 * with other flags around the same raw record.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.IUTSReactive

class AppVersionInterfaceReactiveObject(__v_raw: AppVersionInterface, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : AppVersionInterface(__v_raw.currentVersion, __v_raw.newVersion), io.dcloud.uniapp.vue.IUTSReactive<AppVersionInterface> {
    override var __v_raw: AppVersionInterface;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
    init{
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override fun toJSON(): Any? {
        return super<IUTSReactive>.toJSON()
    }
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): AppVersionInterfaceReactiveObject {
        return AppVersionInterfaceReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override fun toLog(): Any? {
        return super<IUTSReactive>.toLog()
    }
    override var currentVersion: String
        get() {
            // The value comes from the raw record, not from the backing field filled by the
            // superclass constructor, so changes made directly on the raw record show up here.
            return io.dcloud.uniapp.vue.trackReactiveGet(this.__v_raw, "currentVersion", this.__v_raw.currentVersion, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // A refused write returns early, leaves the raw record unchanged and triggers nothing.
            if (!this.__v_canSet("currentVersion")) {
                return
            }
            val old = this.__v_raw.currentVersion
            this.__v_raw.currentVersion = value
            io.dcloud.uniapp.vue.triggerReactiveSet(this.__v_raw, "currentVersion", old, value)
        }
    override var newVersion: String
        get() {
            return io.dcloud.uniapp.vue.trackReactiveGet(this.__v_raw, "newVersion", this.__v_raw.newVersion, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("newVersion")) {
                return
            }
            val old = this.__v_raw.newVersion
            // Writing before triggering means the raw record already holds the new version when
            // triggerReactiveSet receives the old and new values.
            this.__v_raw.newVersion = value
            io.dcloud.uniapp.vue.triggerReactiveSet(this.__v_raw, "newVersion", old, value)
        }
    override fun toLogV2Simple(): Any? {
        return super<IUTSReactive>.toLogV2Simple()
    }
}
