/*
 * Holds the validation rule lists for the username and password fields of a login form.
 */
package uni.UNIFA742E9

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class UserLoginFormVerifyInterface(@JsonNotNull
var username: UTSArray<FORM_RULE>, @JsonNotNull
var password: UTSArray<FORM_RULE>) : UTSObject()
