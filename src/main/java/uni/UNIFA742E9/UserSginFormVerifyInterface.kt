/*
 * Groups validation rules by form field, where username, password and code each carry their own
 * non-null array of FORM_RULE.
 */
package uni.UNIFA742E9

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class UserSginFormVerifyInterface: UTSObject {
	@JsonNotNull
	open var username: UTSArray<FORM_RULE>
	@JsonNotNull
	open var password: UTSArray<FORM_RULE>
	@JsonNotNull
	open var code: UTSArray<FORM_RULE>
	constructor(username: UTSArray<FORM_RULE>, password: UTSArray<FORM_RULE>, code: UTSArray<FORM_RULE>){
		this.username = username
		this.password = password
		this.code = code
	}
}
