package uni.UNIFA742E9

import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.ref
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.utsArrayOf

// A fresh object on every read, so a reset never hands back an object the mutations already wrote into.
internal val userLoginInitState: UserLoginStateInterface
    get() = UserLoginStateInterface(token = null, permission = utsArrayOf(), user = null)
internal val userRoomInitState: UserRoomStateInterface
    get() = UserRoomStateInterface(bindRoom = null, room = null)

// Restored from what the startup watchers saved under "user" and "userRoom".
internal val userLoginState: Ref<UserLoginStateInterface> = ref(uni_getStorageSync("user").let { saved ->
    if (saved is UTSJSONObject) JSON.parse<UserLoginStateInterface>(JSON.stringify(saved)) else null
} ?: userLoginInitState)
internal val userRoomState: Ref<UserRoomStateInterface> = ref(uni_getStorageSync("userRoom").let { saved ->
    if (saved is UTSJSONObject) JSON.parse<UserRoomStateInterface>(JSON.stringify(saved)) else null
} ?: userRoomInitState)

val userLoginMutations = UserLoginMutationInterface(setToken = SetTokenMutation, setPermission = SetPermissionMutation, setUserInfo = SetUserMutation, clearAll = ResetUserLoginMutation)
val userRoomMutations = UserRoomMutationInterface(setBindRoom = { SetBindRoomMutation(it) }, setRoom = { SetRoomMutation(it) }, clearAll = { ResetUserRoomMutation() })
