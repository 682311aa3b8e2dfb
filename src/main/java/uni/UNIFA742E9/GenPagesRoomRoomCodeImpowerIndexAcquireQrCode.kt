package uni.UNIFA742E9

import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.wrapUTSPromise

internal class GenPagesRoomRoomCodeImpowerIndexAcquireQrCode(
    private val qrCodeData: QrCodeDataInterface,
    private val qrCodeEmpty: EmptyDataInterface1
) : () -> UTSPromise<Unit> {
    /**
     * On success the PNG base64 becomes a data URL and the uuid is stored. On an exception the empty
     * placeholder shows an error instead.
     */
    override fun invoke(): UTSPromise<Unit> = wrapUTSPromise {
        try {
            val res: UTSJSONObject = await(acquireImpowerBindRoomQrCodeRequest()) as UTSJSONObject;
            qrCodeData.dataUrl = "data:image/png;base64," + res.getString("data.qrBase")!!;
            qrCodeData.uuid = res.getString("data.uuid")!!;
            // Both fields are set before show turns false, so the image renders with the new
            // values.
            qrCodeEmpty.show = false;
        }
         catch (error: Exception) {
            GenPagesRoomRoomCodeImpowerIndexSetup.alterEmpty(qrCodeEmpty, true, "获取二维码失败", "error");
            console.log(error, "获取授权绑定二维码错误");
        }
    }
    
}
