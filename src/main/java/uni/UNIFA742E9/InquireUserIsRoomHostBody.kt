/*
 * Asks the server for the user's role in the room. Any role other than the host value marks both
 * the QR-code panel and the authorised-room panel empty, and the role is returned either way.
 */
package uni.UNIFA742E9

import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await
import io.dcloud.uts.console

open class InquireUserIsRoomHostBody (val qrCodeEmpty: EmptyDataInterface1, val impowerRoomEmpty: EmptyDataInterface1) {

    open suspend operator fun invoke(): String {
        try {
            val result = await(inquireUserIsRoomHostRequest()) as UTSJSONObject
            if (result.getString("data.role")!! != "房主") {
                this.qrCodeEmpty.alterEmpty(true, "您不是户主", "comment")
                this.impowerRoomEmpty.alterEmpty(true, "您不是户主", "comment")
            }
            return result.getString("data.role")!!
        } catch (error: UTSError) {
            this.qrCodeEmpty.alterEmpty(true, "判断是否为户主失败", "error")
            this.impowerRoomEmpty.alterEmpty(true, "判断是否为户主失败", "error")
            console.log(error, "查询该用户是否为该房间户主错误")
            // Rethrowing after marking both panels failed makes the wrapping promise reject
            // instead of resolving.
            throw UTSError(error.message)
        }
    }
}
