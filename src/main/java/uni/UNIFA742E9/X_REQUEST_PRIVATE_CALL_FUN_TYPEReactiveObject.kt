/*
 * Wraps an X_REQUEST_PRIVATE_CALL_FUN_TYPE so that reads and writes of its eight properties go
 * through reactive tracking. Each getter reports the access to trackReactiveGet and returns what
 * that call hands back. Each setter first asks __v_canSet, then writes the raw object and reports
 * the old and new value to triggerReactiveSet. The accessors keep no data of their own: all state
 * lives in __v_raw, which clones share.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

@Suppress("UNCHECKED_CAST", "RESERVED_SUPER_MEMBER_NAME", "RESERVED_MEMBER_INSIDE_INLINE_CLASS", "PRIVATE_MEMBER_DERIVED_FROM_UNRESOLVED_TYPE", "PUBLIC_MEMBER_FROM_INTERNAL_SUPERTYPE", "PUBLIC_MEMBER_OVERRIDDEN_BY_INTERNAL_MEMBER", "RESTRICTED_INHERITANCE_FROM_PUBLIC_SUPERTYPE", "PRIVATE_PROPERTY_REDECLARATION", "STRUCT_INTERFACE_PROPERTY_DELEGATION", "STRUCT_INTERFACE_FUN_DELEGATION", "PUBLIC_MEMBER_DERIVED_FROM_UNRESOLVED_TYPE", "RESTRICTED_INHERITANCE_FROM_INTERNAL_SUPERTYPE", "UNUSED_PARAMETER", "EXPECTED_CLASS_MEMBER_VISIBILITY", "ACTUAL_TYPE_ALIAS_WITH_COMPLEX_SUBSTITUTION", "ACTUAL_WITHOUT_EXPECT", "ACTUAL_FUNCTION_WITH_DEFAULT_ARGUMENTS", "STRUCT_ORGANIZATION")
internal open class X_REQUEST_PRIVATE_CALL_FUN_TYPEReactiveObject(__v_raw: X_REQUEST_PRIVATE_CALL_FUN_TYPE, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : X_REQUEST_PRIVATE_CALL_FUN_TYPE(__v_raw.history, __v_raw.authPass, __v_raw.hostUrl, __v_raw.header, __v_raw.dev, __v_raw.showLoadToast, __v_raw.showSuccessToast, __v_raw.showErrorToast), IUTSReactive<X_REQUEST_PRIVATE_CALL_FUN_TYPE> {
    override var __v_raw: X_REQUEST_PRIVATE_CALL_FUN_TYPE
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * __v_raw must be set here because every getter and setter dereferences it, and the flags are
     * passed on with each read.
     */
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Builds a new wrapper over the same raw object with other flags, so for example a readonly
     * view and this one see the same data.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): X_REQUEST_PRIVATE_CALL_FUN_TYPEReactiveObject {
        return X_REQUEST_PRIVATE_CALL_FUN_TYPEReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    open override var history: UTSArray<xRequestHistoryType>
        get() {
            // The readonly and shallow flags travel with each read so the tracking call can decide
            // what to return; the cast restores the array type, but its element type is not
            // checked at run time.
            return trackReactiveGet(this.__v_raw, "history", this.__v_raw.history, this.__v_isReadonly, this.__v_isShallow) as UTSArray<xRequestHistoryType>
        }
        set(value) {
            // When __v_canSet refuses the key, the assignment is dropped without error and no
            // change is reported.
            if (!(this.__v_canSet("history"))) {
                return
            }
            // The old value must be read before the raw field is overwritten, since
            // triggerReactiveSet receives both.
            val __v_oldValue = this.__v_raw.history
            val __v_newValue = value
            this.__v_raw.history = __v_newValue
            // Runs after the write, so anything that reads history during the trigger gets the new
            // array through the getter above.
            triggerReactiveSet(this.__v_raw, "history", __v_oldValue, __v_newValue)
        }
    open override var authPass: Boolean
        get() {
            return trackReactiveGet(this.__v_raw, "authPass", this.__v_raw.authPass, this.__v_isReadonly, this.__v_isShallow) as Boolean
        }
        set(value) {
            if (!(this.__v_canSet("authPass"))) {
                return
            }
            val __v_oldValue = this.__v_raw.authPass
            val __v_newValue = value
            // For example, setting authPass from false to true stores true on the raw object, then
            // reports key authPass with old false and new true.
            this.__v_raw.authPass = __v_newValue
            triggerReactiveSet(this.__v_raw, "authPass", __v_oldValue, __v_newValue)
        }
    open override var hostUrl: String
        get() {
            return trackReactiveGet(this.__v_raw, "hostUrl", this.__v_raw.hostUrl, this.__v_isReadonly, this.__v_isShallow) as String
        }
        set(value) {
            if (!(this.__v_canSet("hostUrl"))) {
                return
            }
            val __v_oldValue = this.__v_raw.hostUrl
            val __v_newValue = value
            this.__v_raw.hostUrl = __v_newValue
            triggerReactiveSet(this.__v_raw, "hostUrl", __v_oldValue, __v_newValue)
        }
    open override var header: UTSJSONObject?
        get() {
            // The nullable cast lets a null header pass through instead of failing.
            return trackReactiveGet(this.__v_raw, "header", this.__v_raw.header, this.__v_isReadonly, this.__v_isShallow) as UTSJSONObject?
        }
        set(value) {
            if (!(this.__v_canSet("header"))) {
                return
            }
            val __v_oldValue = this.__v_raw.header
            val __v_newValue = value
            // Assigning null clears the header on the raw object and is reported like any other
            // change.
            this.__v_raw.header = __v_newValue
            triggerReactiveSet(this.__v_raw, "header", __v_oldValue, __v_newValue)
        }
    open override var dev: Boolean
        get() {
            return trackReactiveGet(this.__v_raw, "dev", this.__v_raw.dev, this.__v_isReadonly, this.__v_isShallow) as Boolean
        }
        set(value) {
            if (!(this.__v_canSet("dev"))) {
                return
            }
            val __v_oldValue = this.__v_raw.dev
            val __v_newValue = value
            this.__v_raw.dev = __v_newValue
            triggerReactiveSet(this.__v_raw, "dev", __v_oldValue, __v_newValue)
        }
    open override var showLoadToast: Boolean
        get() {
            return trackReactiveGet(this.__v_raw, "showLoadToast", this.__v_raw.showLoadToast, this.__v_isReadonly, this.__v_isShallow) as Boolean
        }
        set(value) {
            if (!(this.__v_canSet("showLoadToast"))) {
                return
            }
            val __v_oldValue = this.__v_raw.showLoadToast
            val __v_newValue = value
            this.__v_raw.showLoadToast = __v_newValue
            triggerReactiveSet(this.__v_raw, "showLoadToast", __v_oldValue, __v_newValue)
        }
    open override var showSuccessToast: Boolean
        get() {
            return trackReactiveGet(this.__v_raw, "showSuccessToast", this.__v_raw.showSuccessToast, this.__v_isReadonly, this.__v_isShallow) as Boolean
        }
        set(value) {
            if (!(this.__v_canSet("showSuccessToast"))) {
                return
            }
            val __v_oldValue = this.__v_raw.showSuccessToast
            val __v_newValue = value
            this.__v_raw.showSuccessToast = __v_newValue
            triggerReactiveSet(this.__v_raw, "showSuccessToast", __v_oldValue, __v_newValue)
        }
    open override var showErrorToast: Boolean
        get() {
            return trackReactiveGet(this.__v_raw, "showErrorToast", this.__v_raw.showErrorToast, this.__v_isReadonly, this.__v_isShallow) as Boolean
        }
        set(value) {
            if (!(this.__v_canSet("showErrorToast"))) {
                return
            }
            val __v_oldValue = this.__v_raw.showErrorToast
            val __v_newValue = value
            this.__v_raw.showErrorToast = __v_newValue
            // As in the other setters, writing the same value again still stores it and calls
            // triggerReactiveSet, because no equality check is made here.
            triggerReactiveSet(this.__v_raw, "showErrorToast", __v_oldValue, __v_newValue)
        }
}
