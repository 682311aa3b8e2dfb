package uni.UNIFA742E9

import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.console

import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction0

open class InquireQrCodePollingBody (val acquireImpowerBindRoomQrCode: () -> UTSPromise<Unit>, val pollingStop: Ref.ObjectRef<Number?>, val pollingGen: Ref.IntRef, val pollingQrCodeState: KFunction0<UTSPromise<Unit>>){
    open suspend operator fun invoke(): Unit {
        try {
            // A failed QR fetch throws and skips polling.
            await(this.acquireImpowerBindRoomQrCode())
            // Clears the earlier timeout, and ends a poll still awaiting its answer, as hiding the
            // page does, so neither runs alongside the restarted polling.
            PollingStopper(this.pollingStop, this.pollingGen)()
            await(this.pollingQrCodeState())
        }catch (error: UTSError) {
            console.log(error)
        }
    }
}
