/*
 * Wraps a contracParamInterface so that its two String properties are read through
 * trackReactiveGet and written through triggerReactiveSet on the shared raw object. A setter runs
 * only when __v_canSet allows the key; otherwise the write is ignored without error. Clones share
 * the raw object and differ only in the readonly, shallow and skip flags.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet

@Suppress("UNCHECKED_CAST", "RESERVED_SUPER_MEMBER_NAME", "RESERVED_MEMBER_INSIDE_INLINE_CLASS", "PRIVATE_MEMBER_DERIVED_FROM_UNRESOLVED_TYPE", "PUBLIC_MEMBER_FROM_INTERNAL_SUPERTYPE", "PUBLIC_MEMBER_OVERRIDDEN_BY_INTERNAL_MEMBER", "RESTRICTED_INHERITANCE_FROM_PUBLIC_SUPERTYPE", "PRIVATE_PROPERTY_REDECLARATION", "STRUCT_INTERFACE_PROPERTY_DELEGATION", "STRUCT_INTERFACE_FUN_DELEGATION", "PUBLIC_MEMBER_DERIVED_FROM_UNRESOLVED_TYPE", "RESTRICTED_INHERITANCE_FROM_INTERNAL_SUPERTYPE", "UNUSED_PARAMETER", "EXPECTED_CLASS_MEMBER_VISIBILITY", "ACTUAL_TYPE_ALIAS_WITH_COMPLEX_SUBSTITUTION", "ACTUAL_WITHOUT_EXPECT", "ACTUAL_FUNCTION_WITH_DEFAULT_ARGUMENTS", "STRUCT_ORGANIZATION")
internal class contracParamInterfaceReactiveObject(__v_raw: contracParamInterface, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : contracParamInterface(__v_raw.type, __v_raw.cyear), IUTSReactive<contracParamInterface> {
    override var __v_raw: contracParamInterface
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * The new wrapper points at the same raw object, so a change made through either wrapper is
     * seen by both.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): contracParamInterfaceReactiveObject {
        return contracParamInterfaceReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    open override var type: String
        get() {
            // The current raw value and both flags are passed on each read, so the result follows
            // later writes to the raw object.
            return trackReactiveGet(this.__v_raw, "type", this.__v_raw.type, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!(this.__v_canSet("type"))) {
                return
            }
            // For example, changing type from "a" to "b" captures "a" here, stores "b" on the raw
            // object, and then reports key "type" with old "a" and new "b".
            val __v_oldValue = this.__v_raw.type
            val __v_newValue = value
            this.__v_raw.type = __v_newValue
            triggerReactiveSet(this.__v_raw, "type", __v_oldValue, __v_newValue)
        }
    open override var cyear: String
        get() {
            return trackReactiveGet(this.__v_raw, "cyear", this.__v_raw.cyear, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!(this.__v_canSet("cyear"))) {
                return
            }
            val __v_oldValue = this.__v_raw.cyear
            val __v_newValue = value
            this.__v_raw.cyear = __v_newValue
            triggerReactiveSet(this.__v_raw, "cyear", __v_oldValue, __v_newValue)
        }
}
