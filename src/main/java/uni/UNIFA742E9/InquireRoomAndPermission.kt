/*
 * Loads the user's bound room and then their permissions, only when a non-empty login token
 * exists. Each step's UTSError is logged and swallowed, and a failed room lookup skips the
 * permission request.
 */
package uni.UNIFA742E9

import io.dcloud.uts.UTSError
import io.dcloud.uts.await
import io.dcloud.uts.console

// Only runs for a logged-in user with a non-empty token.
internal suspend fun inquireRoomAndPermission() {
    if ((userLoginState.value as UserLoginStateInterface?)?.token == null) {
        return
    }
    if ((userLoginState.value as UserLoginStateInterface?)?.token == "") {
        return
    }
    try {
        await(userRoomAction.inquireBindingRoom());
    } catch (e: UTSError) {
        console.log(e);
        return;
    }
    try {
        await(userLoginAction.userPermission(" "));
    } catch (e: UTSError) {
        console.log(e);
    }
}
