/*
 * Wraps inquireEstateCoroutine as a no-argument function that returns a UTSPromise, so each invoke
 * refills the captured paymentParam.
 */
package uni.UNIFA742E9

import io.dcloud.uts.UTSPromise
import io.dcloud.uts.wrapUTSPromise

@Suppress("USELESS_CAST", "UNNECESSARY_NOT_NULL_ASSERTION")
internal class InquireEstateLambda(private val paymentParam: PaymentParamInterface2) : Function0<UTSPromise<Unit>> {
    override operator fun invoke(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            inquireEstateCoroutine(paymentParam)
        }
        )
    }
}
