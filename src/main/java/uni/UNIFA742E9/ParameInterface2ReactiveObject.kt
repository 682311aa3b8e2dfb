/*
 * Reactive view over a ParameInterface2 that routes username, code and uuid through tracking calls
 * while storing nothing itself. Reads come from __v_raw via trackReactiveGet. Writes pass a
 * __v_canSet check, update __v_raw and then report old and new values to triggerReactiveSet.
 * __v_clone keeps the same raw object, so every wrapper built from it shares state.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet

open class ParameInterface2ReactiveObject : ParameInterface2, IUTSReactive<ParameInterface2> {
    /**
     * Source of truth for all three properties; the base-class fields set in the constructor are
     * not used by the overrides.
     */
    override var __v_raw: ParameInterface2
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * A null username from the raw object is passed straight to the parent constructor, matching
     * its nullable parameter.
     */
    constructor(__v_raw: ParameInterface2, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.username, __v_raw.code, __v_raw.uuid) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Only the flags change; the raw object is shared, not copied.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ParameInterface2ReactiveObject {
        return ParameInterface2ReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var username: String?
        get() {
            // A null username is passed to the tracker and returned as null, since the property
            // type allows it.
            return trackReactiveGet(this.__v_raw, "username", this.__v_raw.username, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // A blocked write returns early, leaving the raw value and any watchers untouched.
            if (!this.__v_canSet("username")) {
                return
            }
            // Capturing oldValue first is what lets the trigger see the value before the change.
            val oldValue = this.__v_raw.username
            this.__v_raw.username = value
            triggerReactiveSet(this.__v_raw, "username", oldValue, value)
        }
    override var code: String
        get() {
            return trackReactiveGet(this.__v_raw, "code", this.__v_raw.code, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("code")) {
                return
            }
            val oldValue = this.__v_raw.code
            this.__v_raw.code = value
            triggerReactiveSet(this.__v_raw, "code", oldValue, value)
        }
    override var uuid: String
        get() {
            return trackReactiveGet(this.__v_raw, "uuid", this.__v_raw.uuid, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("uuid")) {
                return
            }
            val oldValue = this.__v_raw.uuid
            this.__v_raw.uuid = value
            triggerReactiveSet(this.__v_raw, "uuid", oldValue, value)
        }
}
