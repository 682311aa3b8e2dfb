/*
 * Decides what a tap does. Without a login token it opens the login page, with at least one bound
 * room it shows the room drawer, and otherwise it opens room binding.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.numberEquals

class OpenDrawerAction (
    private var roomDrawerShow: Ref<Boolean>
): Function0<Unit> {
    override fun invoke() {
        if(userLoginState.value.token == null){
            navigateTo(NavigateToOptions(url = "/pages/login/loginIndex/index"))
            return
        }
        // A bindRoom list that is present but empty counts as no room.
        if(userRoomState.value.bindRoom != null && !numberEquals(userRoomState.value.bindRoom?.length, 0)){
            roomDrawerShow.value = true
            return
        }
        navigateTo(NavigateToOptions(url = "/pages/room/roomBind/index"))
    }
}
