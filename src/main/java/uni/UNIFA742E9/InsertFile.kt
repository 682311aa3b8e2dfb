/*
 * Records a downloaded PDF in the local h_file table for the current room, then leaves a single
 * row per file path and name. On success it shows a completion toast. A UTSError anywhere in these
 * steps deletes the downloaded file instead and shows a failure toast.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.utsArrayOf
import uts.sdk.modules.DCloudUniFileSystemManager.FileSystemManager
import uts.sdk.modules.DCloudUniFileSystemManager.UnLinkOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.kuxDayjs.dayjs
import uts.sdk.modules.xSqliteS.SQLiteExecuteBatchParams

class InsertFile (
    private val pickerData: PlckersInterface,
    private val fs: FileSystemManager
) : (String, String) -> Unit {
    override fun invoke(filePath: String, fileName: String) {
        try {
            // "mold" comes from the second picker column, and downTime is formatted to millisecond
            // precision.
            val params = UTSJSONObject(Map(utsArrayOf(
                utsArrayOf("downTime", dayjs().format("YYYY-MM-DD HH:mm:ss.SSS")),
                utsArrayOf("filePath", filePath),
                utsArrayOf(
                    "houseNo",
                    userRoomState.value.room?.houseno
                ),
                utsArrayOf("fileName", fileName),
                utsArrayOf("mold", pickerData.value[1]),
                utsArrayOf(
                    "houseId",
                    userRoomState.value.room?.houseId
                ),
                utsArrayOf("fileMold", "PDF")
            )))
            val result = database?.db?.insert("h_file", params)
            // A failed insert becomes a UTSError so the catch block removes the file from disk.
            if (result?.error != null) throw UTSError("错误")
            val res = database?.db?.query("SELECT * FROM h_file WHERE filePath = ? and fileName = ?", utsArrayOf(
                filePath,
                fileName
            ))
            val fileResult = database?.mapToObject(res!!.maps as UTSArray<Map<String, Any>>)
            // Keep only the first matching row and delete the duplicates
            if (fileResult!!.length > 1) {
                // For example, three matching rows make slice(1) give rows two and three, each
                // mapped to one DELETE statement bound to its id.
                val params = fileResult.slice(1).map(SqlStatementMapper("DELETE FROM h_file WHERE id = ?"))
                // The round trip converts the plain JSON objects into the batch parameter type.
                database!!.db?.executeBatch(JSON.parse<UTSArray<SQLiteExecuteBatchParams>>(JSON.stringify(params))!!)
            }
            showToast(ShowToastOptions("下载完成"))
        } catch (e: UTSError) {
            // This removes the file on disk so it is not left behind without a database row.
            fs.unlink(UnLinkOptions(filePath = filePath))
            showToast(ShowToastOptions(title = "下载失败", icon = "error"))
        }
    }
}
