/*
 * Keeps the panel state, the shared polling boxes and the QR-code data, so one polling step can
 * later be started as a call with no arguments.
 */
package uni.UNIFA742E9

import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.Ref

open class PollingQrCodeStateCall(
    val qrCodeEmpty: EmptyDataInterface1,
    val pollingStop: Ref.ObjectRef<Number?>,
    val pollingGen: Ref.IntRef,
    val qrCodeData: QrCodeDataInterface) {

    open operator fun invoke(): UTSPromise<Unit> {
        return genPollingQrCodeStateFn(this.qrCodeEmpty, this.pollingStop, this.pollingGen, this.qrCodeData)
    }
}
