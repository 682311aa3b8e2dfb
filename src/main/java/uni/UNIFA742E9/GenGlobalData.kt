/*
 * App-wide settings: the server base URL and a pact download folder under user data.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.extapi.getEnv

open class GenGlobalData {
    open var BASE_URL: String = "https://server.example:443"
    open var PACT_DOWNLOAD_PATH: String = getEnv().USER_DATA_PATH + "/pact"
}
