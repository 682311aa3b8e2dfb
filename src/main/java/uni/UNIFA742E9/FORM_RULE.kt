/*
 * Holds the settings of one validation rule: a type, a validator function, a message, max and min
 * bounds, and a trigger, all optional. It is the raw object that FORM_RULEReactiveObject wraps.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.UTSReactiveObject

open class FORM_RULE(type: String? = null, valid: ((value: Any?) -> Boolean)? = null, errorMessage: String? = null, max: Number? = null, min: Number? = null, trigger: String? = null) : UTSReactiveObject() {
    open var type: String? = type

    open var valid: ((value: Any?) -> Boolean)? = valid

    open var errorMessage: String? = errorMessage

    open var max: Number? = max

    open var min: Number? = min

    open var trigger: String? = trigger

    /**
     * Returns a proxy that reads and writes through this instance, with the given flags.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return FORM_RULEReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
