/*
 * A plain, non-reactive rule record. It extends UTSObject rather than UTSReactiveObject and
 * defines no __v_create. Unlike FORM_RULE, every field but valid is non-null and marked
 * @JsonNotNull.
 */
package uni.UNIFA742E9

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class FORM_RULE_SELF : UTSObject {

    @JsonNotNull
    open var type: String

    open var valid: ((value: Any?) -> Boolean)?

    @JsonNotNull
    open var errorMessage: String

    @JsonNotNull
    open var max: Number

    @JsonNotNull
    open var min: Number

    @JsonNotNull
    open var trigger: String
    /**
     * All arguments except valid are required, since only valid has a default.
     */
    constructor(type: String, valid: ((value: Any?) -> Boolean)? = null, errorMessage: String, max: Number, min: Number, trigger: String) : super() {
        this.type = type
        this.valid = valid
        this.errorMessage = errorMessage
        this.max = max
        this.min = min
        this.trigger = trigger
    }
}
