/*
 * Selects a bound room. It stores the room as current, reloads permissions behind a loading
 * indicator, then emits roomChange.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.extapi.`$emit`
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

val RoomChoice = fun(data: BindRoomDataInterface): UTSPromise<Unit> {
    return wrapUTSPromise(suspend {
        // The room stays stored even if loading permissions fails.
        userRoomState.value.room = data
        try {
            showLoading(ShowLoadingOptions(title = "正在读取权限"))
            await(userLoginAction.userPermission(" "))
        }
         catch (e: UTSError) {
            // Only UTSError is caught. Any other error still hides loading but rejects the
            // promise, and roomChange is never emitted.
            showToast(ShowToastOptions(title = "读取权限失败", icon = "error"))
        } finally{
            hideLoading()
        }
        // Reached after both success and a caught failure.
        `$emit`("roomChange", data)
    })
}
