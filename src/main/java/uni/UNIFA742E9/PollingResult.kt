/*
 * A JSON object carrying the uuid taken from the given QR-code data.
 */
package uni.UNIFA742E9

import io.dcloud.uts.UTSJSONObject

open class PollingResult(qrCode: QrCodeDataInterface): UTSJSONObject() {

    open var uuid: String = qrCode.uuid
}
