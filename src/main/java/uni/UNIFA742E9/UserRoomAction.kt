/*
 * Fetches the user's bound rooms, stores the list in shared state, and selects the first one as
 * the current room when none is set yet.
 */
package uni.UNIFA742E9

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.wrapUTSPromise

/**
 * 获取宿舍列表
 */
val userRoomAction = UserRoomActionInterface(inquireBindingRoom = fun(): UTSPromise<Any> {
    return wrapUTSPromise {
        try {
            val obj = await(inquireBindingRoomRequest()) as UTSJSONObject
            // 成功返回已绑定宿舍列表
            val rooms: UTSArray<BindRoomDataInterface>? = obj.getArray<BindRoomDataInterface>("data")
            userRoomMutations.setBindRoom(rooms)
            // 设置宿舍信息，目前只用第一个
            if (rooms != null && rooms.length > 0 && userRoomState.value.room == null) {
                // Runs only when no room is chosen yet; for example, three results and a null room
                // make rooms[0] current.
                userRoomMutations.setRoom(rooms[0])
            }
            // Resolves with the whole response object.
            obj
        } catch (e: UTSError) {
            console.log(e, "获取用户用户房间错误")
            throw UTSError(e.message)
        }
    }
})
