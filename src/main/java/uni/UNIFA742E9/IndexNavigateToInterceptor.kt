/*
 * Changes a navigation request's url in place. Without a login token, any path not in white1 is
 * sent to the login page. With a token but no bound room, any path not in white2 is sent to the
 * room binding page.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uts.numberEquals
import io.dcloud.uts.split

internal object IndexNavigateToInterceptor : Function1<NavigateToOptions, Unit> {
    override fun invoke(options: NavigateToOptions): Unit {
        var urlUno = options.url
        // The query is ignored when matching, so "/pages/a/index?id=3" is checked as
        // "/pages/a/index".
        var url = urlUno.split("?")[0]
        if (userLoginState.value.token == null) {
            options.url = if (white1.includes(url)) {
                options.url
            } else {
                "/pages/login/loginIndex/index"
            }
            return
        }
        if (userRoomState.value.bindRoom == null || numberEquals(userRoomState.value.bindRoom?.length, 0) || userRoomState.value.room == null) {
            options.url = if (white2.includes(url)) {
                options.url
            } else {
                "/pages/room/roomBind/index"
            }
            return
        }
    }
}
