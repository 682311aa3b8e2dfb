/*
 * A plain record for a submission outcome: a validity flag, an error message, a key, and the list
 * of FORM_SUBMIT_OBJECT entries, all non-null.
 */
package uni.UNIFA742E9

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class FORM_SUBMIT_RESULT : UTSObject {

    @JsonNotNull
    open var valid: Boolean

    @JsonNotNull
    open var errorMessage: String

    @JsonNotNull
    open var key: String

    @JsonNotNull
    open var formData: UTSArray<FORM_SUBMIT_OBJECT>
    /**
     * valid defaults to false, so a result built without it counts as invalid.
     */
    constructor(valid: Boolean = false, errorMessage: String, key: String, formData: UTSArray<FORM_SUBMIT_OBJECT>) : super() {
        this.valid = valid
        this.errorMessage = errorMessage
        this.key = key
        this.formData = formData
    }
}
