/*
 * Builds the state and handlers for a personal-centre tab page and returns them as one setup
 * result for the page to use. Two computed values read the shared login and room stores: basicData
 * returns the room summary card, and readUserInfo returns the header's name, avatar and address
 * line. basicData also starts a request for the room prediction and both device charges whenever
 * it is evaluated with a token present, and writes the results into the reactive predictCard. The
 * remaining handlers navigate from the prompt texts, check the app version through the UpDataApp
 * singleton, or log out after the user confirms.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.reLaunch as uni_reLaunch
import io.dcloud.uniapp.extapi.showModal as uni_showModal
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.reactive
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts.console
import io.dcloud.uts.replace
import io.dcloud.uts.toString
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.UniShowModalResult
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

fun CenterIndexSetup(__props: GenPagesTabbarTabbarCenterIndex): Any? {
    val __ins = getCurrentInstance()!!
    val _ctx = __ins.proxy as GenPagesTabbarTabbarCenterIndex
    val _cache = __ins.renderCache
    val upDataApp = UpDataApp.createSingle()
    val predictCard = reactive(PredictCardInterface(5000, 0, "0", "0"))
    val avi = reactive(AppVersionInterface(upDataApp.applicationVersion, upDataApp.serviceVersion))
    val basicData = computed<CardDataInterface>(fun(): CardDataInterface {
        if (userLoginState.value.token != null) {
            // The three requests run in parallel, and BasicDataCallback fills predictCard only
            // after all of them succeed.
            UTSPromise.all(utsArrayOf(
                acquireRoomPredictDosRequest(),
                acquireChargeRequest(DevNameOne()),
                acquireChargeRequest(DevNameTwo())
            )).then(BasicDataCallback(predictCard))
        } else {
            predictCard.wBalance = "请登录"
            predictCard.eBalance = "请登录"
        }
        // The login check comes first, so a user without a token sees the login prompt even if a
        // room is still stored.
        if (userLoginState.value.token == null) {
            return CardDataInterface(room = "请登录", roomTotal = "请登录")
        }
        if (userRoomState.value.room == null) {
            return CardDataInterface(room = "请绑定房间", roomTotal = "0 套")
        }
        val room = userRoomState.value.room!!
        val communityName = room.communityName
        val houseno = room.houseno
        return CardDataInterface(
            room = userRoomState.value.room?.houseno ?: "未绑定房间",
            roomTotal = userRoomState.value.bindRoom!!.length.toString(10) + " 套"
        )
    }
    )
    val readUserInfo = computed<UserDasicsDataInterface>(fun(): UserDasicsDataInterface {
        if (userLoginState.value.user == null) {
            return UserDasicsDataInterface(roomNumber = "点击此处登录", userName = "请登录", picture = "等")
        }
        val user = userLoginState.value.user!!
        val avatar = user.avatar
        val nickName = user.nickName
        if (userRoomState.value.room == null) {
            return UserDasicsDataInterface(roomNumber = "点击此处绑定房间", userName = nickName, picture = avatar)
        }
        val room = userRoomState.value.room!!
        val communityName = room.communityName
        val houseno = room.houseno
        return UserDasicsDataInterface(
            // "a-b-c" house numbers are shown as building / unit / room
            roomNumber = communityName + " " + houseno.replace(UTSRegExp("(\\d+)-(\\d+)-(\\d+)", ""), "\$1号楼\$2单元\$3室"),
            userName = nickName,
            picture = getApp().globalData.BASE_URL + avatar
        )
    }
    )
    val router = fun(nickName: String) {
        // The two strings match the roomNumber prompts from readUserInfo; any other text,
        // including a real address, does nothing.
        if (nickName == "点击此处登录" || nickName == "点击此处绑定房间") {
            val targetPage = if (nickName == "点击此处登录") {
                "/pages/login/loginIndex/index"
            } else {
                "/pages/room/roomBind/index"
            }
            uni_navigateTo(NavigateToOptions(targetPage))
        }
    }
    val onenUpVersionModel = fun() {
        console.log(avi)
        // Any difference between the two version values, not only a newer server version, opens
        // the update popup.
        if (upDataApp.applicationVersion == upDataApp.serviceVersion) {
            uni_showToast(ShowToastOptions(title = "当前已是最新版本", icon = "none"))
        } else {
            upDataApp.popupWindow()
        }
    }
    val exitLogin = fun() {
        uni_showModal(ShowModalOptions(title = "退出登录", content = "退出后应用数据将被清空", cancelText = "取消退出", confirmText = "确定退出", success = fun(res: UniShowModalResult){
            if (res.confirm) {
                userRoomMutations.clearAll()
                userLoginMutations.clearAll()
                // reLaunch closes every open page, so the user cannot navigate back into the
                // logged-in pages.
                uni_reLaunch(ReLaunchOptions("/pages/login/loginIndex/index"))
            }
        }))
    }
    return CenterIndexSetupResult(
        readUserInfo = readUserInfo,
        onenUpVersionModel = onenUpVersionModel,
        exitLogin = exitLogin,
        router = router,
        predictCard = predictCard,
        basicData = basicData,
        upDateApp = upDataApp
    )
}
