package uni.UNIFA742E9

import io.dcloud.uniapp.extapi.getDeviceInfo
import io.dcloud.uniapp.extapi.onPrivacyAuthorizationChange
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

/**
 * 隐私协议检查: agree runs when already agreed, needAuth when not (or when the status can't be read);
 * change receives needAuthorization on every later change of the agreement.
 */
val userWhetherAgreePrivacyPolicy = fun(agree: () -> UTSPromise<Unit>, needAuth: () -> UTSPromise<Unit>, change: (needAuthorization: Boolean) -> Unit) {
    AcquireAgreementStatus(fun(needAuthorization: Boolean) {
        if (needAuthorization) needAuth() else agree()
    }, fun(_: Any) {
        needAuth()
    })
    onPrivacyAuthorizationChange(fun(res) {
        change(res.needAuthorization)
    })
}

// Paths navigateTo may open without a token
val white1: UTSArray<String> = utsArrayOf("/pages/login/loginIndex/index", "/pages/login/loginSign/index", "/pages/dialog/dialogWeb/index")
// Paths navigateTo may open with a token but no bound or chosen room
val white2: UTSArray<String> = utsArrayOf("/pages/login/loginIndex/index", "/pages/login/loginSign/index", "/pages/dialog/dialogWeb/index", "/pages/room/roomBind/index", "/pages/room/roomSimple/index", "/pages/scan/scanCode/index", "/pages/setting/settingIndex/index", "/pages/safe/safeIndex/index", "/pages/safe/alterEmail/index", "/pages/safe/safeLogout/index", "/pages/safe/safePassword/index", "/pages/user/userIndex/index")

// Page state shared with tmx-ui: the latest page scroll offset and whether the page is ready
object xProvitae {
    var scrollTop: Number = 0
    var pageReady: Boolean = false
}

// When the system permission prompt opened and when it was answered
object time {
    var start: Number? = null
    var end: Number? = null
}
// Timer of the pending permission explanation dialog
var stop: Number = 0
// Permission explanations: permission name with "." as "_" → "标题;说明"
val tip = UTSJSONObject(utsMapOf(
    "android_permission_CAMERA" to "相机权限;用于扫描二维码绑定房间和拍摄头像",
    "android_permission_READ_EXTERNAL_STORAGE" to "存储权限;用于选择头像图片和读取下载的文件",
    "android_permission_WRITE_EXTERNAL_STORAGE" to "存储权限;用于保存下载的合同、发票和安装包",
    "android_permission_READ_MEDIA_IMAGES" to "相册权限;用于从相册选择头像图片",
    "android_permission_READ_MEDIA_VIDEO" to "相册权限;用于从相册选择图片和视频"
))
// Device brand (the permission explanation shows on Huawei only)
val brand: String = getDeviceInfo().brand ?: ""
