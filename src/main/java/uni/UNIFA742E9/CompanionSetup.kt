/*
 * Builds the reactive state and handlers for a page: navigation-bar colors that follow the scroll
 * position, a drawer flag, a masked copy of the user's bound rooms, a room label, and a
 * pull-to-refresh handler. The computed values read the shared userLoginState and userRoomState,
 * so they recompute when those change. Refresh reloads the bound rooms and then the permissions
 * through the action objects. Everything is passed into PageTemplate.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.runtime.UniScrollEvent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.reactive
import io.dcloud.uniapp.vue.ref
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.slice
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

internal val GenPagesTabbarTabbarIndexIndexSetup: (__props: GenPagesTabbarTabbarIndexIndex) -> Any? = fun(__props: GenPagesTabbarTabbarIndexIndex): Any? {
    // The non-null assertion throws when there is no current component instance, so this function
    // has to run during component setup.
    val __instance = getCurrentInstance()!!
    val _ctx = __instance.proxy as GenPagesTabbarTabbarIndexIndex
    val _cache = __instance.renderCache
    val colorData = reactive(ColorDataInterface(navColor = "transparent", textColor = "#fff"))
    val showDrawer = ref(false)
    val userBindRoomComputed = computed<UTSArray<BindRoomDataInterface>>(fun(): UTSArray<BindRoomDataInterface> {
        var bindRoom = UTSArray<BindRoomDataInterface>()
        if (userRoomState.value.bindRoom != null) {
            // Round-tripping through JSON produces new objects, so the masking below changes these
            // copies and not the entries held in userRoomState.
            bindRoom = JSON.parseArray<BindRoomDataInterface>(JSON.stringify(userRoomState.value.bindRoom)) as UTSArray<BindRoomDataInterface>
            // Valid mobile numbers are reduced to their last four digits
            for (b in bindRoom) {
                val exp = UTSRegExp("^1[3-9]\\d{9}$", "")
                // For example, 13812345678 becomes 5678. A null phone is tested as an empty string
                // and gets the placeholder.
                b.houseHolderPhone = if (exp.test(b.houseHolderPhone ?: "")) {
                    b.houseHolderPhone?.slice(-4)
                } else {
                    "暂无"
                }
            }
        }
        return bindRoom
    }
    )
    val refresherTriggered = ref(false)
    val scrollPage = fun(event: UniScrollEvent) {
        // Below a scrollTop of 50 the bar is transparent with white text. From 50 up it is white
        // with black text.
        if (event.detail.scrollTop < 50) {
            colorData.navColor = "transparent"
            colorData.textColor = "#ffffff"
        } else {
            colorData.navColor = "#fff"
            colorData.textColor = "#000000"
        }
    }
    val routerSkip = fun(router: UserRouterInterface) {
        uni_navigateTo(NavigateToOptions(url = router.path, animationType = router.animation))
    }
    val roomComputed = computed(fun(): String {
        // The checks run in priority order: login first, then at least one bound room, then a
        // selected room. Only when all three pass is the house number shown with a suffix.
        if (userLoginState.value.token == null) {
            return "点击登录"
        }
        if (userRoomState.value.bindRoom == null || numberEquals(userRoomState.value.bindRoom?.length, 0)) {
            return "请绑定房间"
        }
        if (userRoomState.value.room == null) {
            return "请选择房间"
        }
        return "" + userRoomState.value.room?.houseno!! + "室"
    }
    )
    val openDrawer = OpenDrawerAction(showDrawer)
    val choiceRoom = RoomChoice
    val refresherrefresh = fun(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            try {
                // Setting the flag keeps the refresher shown, and the finally block clears it
                // whether the reload succeeds or fails.
                refresherTriggered.value = true
                // Bound rooms are reloaded before permissions are requested. Only UTSError is
                // caught, and it is shown as a three-second error toast.
                await(userRoomAction.inquireBindingRoom())
                await(userLoginAction.userPermission(" "))
            } catch (e: UTSError) {
                uni_showToast(ShowToastOptions(title = e.message, icon = "error", duration = 3000))
            } finally {
                refresherTriggered.value = false
            }
            Unit
        }
        )
    }
    val refresherrestore = fun() {
        console.log("aaaaa")
    }
    val jupm = SwitchToAfficheTab
    // The arguments are positional, so their order must match PageTemplate's parameters.
    return PageTemplate(colorData, scrollPage, refresherTriggered, refresherrefresh, refresherrestore, jupm, showDrawer, openDrawer, roomComputed, routerSkip, userBindRoomComputed, choiceRoom)
}
