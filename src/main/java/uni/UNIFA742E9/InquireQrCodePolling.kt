/*
 * Promise wrapper for a body that fetches a fresh QR code, stops earlier polling and then restarts
 * the state poller.
 */
package uni.UNIFA742E9

import io.dcloud.uts.UTSPromise
import io.dcloud.uts.wrapUTSPromise

import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction0

/**
 * The Ref boxes are shared by reference, so each change made here is seen by every other holder.
 */
open class InquireQrCodePolling (val acquireImpowerBindRoomQrCode: () -> UTSPromise<Unit>, val pollingStop: Ref.ObjectRef<Number?>, val pollingGen: Ref.IntRef, val pollingQrCodeState: KFunction0<UTSPromise<Unit>>){
    open operator fun invoke(): UTSPromise<Unit> {
        return wrapUTSPromise {
            InquireQrCodePollingBody(this.acquireImpowerBindRoomQrCode, this.pollingStop, this.pollingGen, this.pollingQrCodeState).invoke()
        }
    }
}
