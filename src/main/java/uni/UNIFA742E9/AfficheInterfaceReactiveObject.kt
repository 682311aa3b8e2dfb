/*
 * Reactive wrapper for an AfficheInterface in which each of its four properties reads from and
 * writes to the wrapped raw object through the framework's tracking and triggering calls. Setters
 * return quietly when __v_canSet rejects the key. Before writing, they record the old value so
 * that the change notice carries both values. Clones share the raw object, so every wrapper of one
 * notice sees the same data.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet

class AfficheInterfaceReactiveObject : AfficheInterface, IUTSReactive<AfficheInterface> {
    override var __v_raw: AfficheInterface
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * stitle may be null here; the overriding accessors never read the snapshot handed to the
     * superclass.
     */
    constructor(__v_raw: AfficheInterface, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.noticeId, __v_raw.noticeTitle, __v_raw.stitle, __v_raw.createTime) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): AfficheInterfaceReactiveObject {
        // Only the flags differ from this wrapper; the raw object stays shared.
        return AfficheInterfaceReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var noticeId: Number
        get() {
            return trackReactiveGet<AfficheInterface, Number>(this.__v_raw, "noticeId", this.__v_raw.noticeId, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("noticeId")) {
                return
            }
            val oldValue = this.__v_raw.noticeId
            this.__v_raw.noticeId = value
            triggerReactiveSet(this.__v_raw, "noticeId", oldValue, value)
        }
    override var noticeTitle: String
        get() {
            return trackReactiveGet<AfficheInterface, String>(this.__v_raw, "noticeTitle", this.__v_raw.noticeTitle, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("noticeTitle")) {
                return
            }
            val oldValue = this.__v_raw.noticeTitle
            this.__v_raw.noticeTitle = value
            triggerReactiveSet(this.__v_raw, "noticeTitle", oldValue, value)
        }
    override var stitle: String?
        get() {
            // The String? type argument lets the getter return a null stitle.
            return trackReactiveGet<AfficheInterface, String?>(this.__v_raw, "stitle", this.__v_raw.stitle, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("stitle")) {
                return
            }
            val oldValue = this.__v_raw.stitle
            // Assigning null is allowed and is reported like any other change.
            this.__v_raw.stitle = value
            triggerReactiveSet(this.__v_raw, "stitle", oldValue, value)
        }
    override var createTime: String
        get() {
            return trackReactiveGet<AfficheInterface, String>(this.__v_raw, "createTime", this.__v_raw.createTime, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("createTime")) {
                return
            }
            val oldValue = this.__v_raw.createTime
            this.__v_raw.createTime = value
            triggerReactiveSet(this.__v_raw, "createTime", oldValue, value)
        }
}
