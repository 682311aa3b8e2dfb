/*
 * Data holder for a room number, user name and picture, each marked non-null for JSON.
 */
package uni.UNIFA742E9

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class UserDasicsDataInterface(
    @JsonNotNull
    open var roomNumber: String,
    @JsonNotNull
    open var userName: String,
    @JsonNotNull
    open var picture: String,
) : UTSObject()
