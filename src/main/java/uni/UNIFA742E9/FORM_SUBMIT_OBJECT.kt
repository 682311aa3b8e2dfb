package uni.UNIFA742E9

import io.dcloud.uts.UTSObject

/**
 * One checked form item in FORM_SUBMIT_RESULT.formData (written for the x-form stand-in): its field, value and
 * result.
 */
open class FORM_SUBMIT_OBJECT(open var key: String, open var value: Any?, open var valid: Boolean, open var errorMessage: String) : UTSObject()
