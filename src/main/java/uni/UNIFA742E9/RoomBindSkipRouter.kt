/*
 * Pushes the simple room page onto the navigation stack.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions

fun RoomBindSkipRouter(): Unit {
    navigateTo((NavigateToOptions(url = "/pages/room/roomSimple/index")))
}
