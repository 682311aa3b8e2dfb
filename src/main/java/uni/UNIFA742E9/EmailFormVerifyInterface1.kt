/*
 * Same shape as EmailFormVerifyInterface, but the rules are keyed under username instead of email.
 */
package uni.UNIFA742E9

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class EmailFormVerifyInterface1 : UTSObject {
    @JsonNotNull
    open var username: UTSArray<FORM_RULE>
    @JsonNotNull
    open var code: UTSArray<FORM_RULE>
    constructor(username: UTSArray<FORM_RULE>, code: UTSArray<FORM_RULE>) {
        this.username = username
        this.code = code
    }
}
