/*
 * Groups one list of FORM_RULE entries for each input field: phone, code, newPassword and
 * affirmPassword. The related AlterPasswordInterface also has a uuid field, which gets no list
 * here.
 */
package uni.UNIFA742E9

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

class AlterPasswordFormVerifyInterface : UTSObject {
    @JsonNotNull
    var phone: UTSArray<FORM_RULE>
    @JsonNotNull
    var code: UTSArray<FORM_RULE>
    @JsonNotNull
    var newPassword: UTSArray<FORM_RULE>
    @JsonNotNull
    var affirmPassword: UTSArray<FORM_RULE>
    constructor(phone: UTSArray<FORM_RULE>, code: UTSArray<FORM_RULE>, newPassword: UTSArray<FORM_RULE>, affirmPassword: UTSArray<FORM_RULE>) : super() {
        this.phone = phone
        this.code = code
        this.newPassword = newPassword
        this.affirmPassword = affirmPassword
    }
}
