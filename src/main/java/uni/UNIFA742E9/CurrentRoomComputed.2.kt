/*
 * Builds a display copy of the bound room by round-tripping userRoomState's room through JSON,
 * then formats the house number and masks the holder's name and phone.
 */
package uni.UNIFA742E9

import io.dcloud.uts.JSON
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts.globalError
import io.dcloud.uts.replace

/** 复制当前绑定的房间，并格式化房号、隐去户主姓名与手机号的中间部分。 */
internal val CurrentRoomComputed: () -> BindRoomDataInterface = fun(): BindRoomDataInterface {
    // Serialising and reparsing gives a new object, so the edits below leave the state's room
    // unchanged.
    val json = JSON.stringify(userRoomState.value.room)
    // 解析失败时把异常记录到当前线程的全局错误中
    globalError[Thread.currentThread().name] = null
    val parsed: BindRoomDataInterface? = try {
        JSON.cacheParseGson.fromJson<BindRoomDataInterface>(json, CurrentRoomComputedParseType().type)
    } catch (e: Exception) {
        globalError[Thread.currentThread().name] = e
        null
    }
    val room: BindRoomDataInterface = parsed as BindRoomDataInterface
    // Only a whole three-part number matches. For example, "3-2-501" becomes "3楼2单元501室", and any
    // other form is left as it is.
    room.houseno = room.houseno.replace(UTSRegExp("""^(\d+)-(\d+)-(\d+)$""", ""), "$1楼$2单元$3室")
    if (room.houseHolderName == null || room.houseHolderName == "") {
        room.houseHolderName = "暂无姓名"
    } else {
        // Keeps the first Chinese character of each run and collapses the rest of the run into one
        // asterisk, e.g. "张三丰" becomes "张*".
        room.houseHolderName = room.houseHolderName?.replace(UTSRegExp("""([\u4e00-\u9fa5])([\u4e00-\u9fa5]+)""", "g"), "$1" + "*")
    }
    if (room.houseHolderPhone == null || room.houseHolderPhone == "") {
        room.houseHolderPhone = "暂无手机号"
    } else {
        // Masks the middle four digits of a mobile number, e.g. "13812345678" becomes
        // "138****5678".
        room.houseHolderPhone = room.houseHolderPhone?.replace(UTSRegExp("""(1[3-9]\d)(\d{4})(\d{4})""", "g"), "$1" + "****" + "$3")
    }
    return room
}
