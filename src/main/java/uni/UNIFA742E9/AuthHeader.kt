/*
 * JSON header object carrying the current login token as Authorization.
 */
package uni.UNIFA742E9

import io.dcloud.uts.UTSJSONObject

class AuthHeader: UTSJSONObject() {
    var Authorization = userLoginState.value.token
}
