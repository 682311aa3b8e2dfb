/*
 * Groups the FORM_RULE lists for the email and code fields; both lists are required and marked
 * @JsonNotNull.
 */
package uni.UNIFA742E9

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class EmailFormVerifyInterface : UTSObject {
    @JsonNotNull
    open var email: UTSArray<FORM_RULE>
    @JsonNotNull
    open var code: UTSArray<FORM_RULE>
    constructor(email: UTSArray<FORM_RULE>, code: UTSArray<FORM_RULE>) {
        this.email = email
        this.code = code
    }
}
