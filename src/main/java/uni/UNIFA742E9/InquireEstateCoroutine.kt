/*
 * Loads the estate total and stores it as a string in paymentParam.amount; a UTSError from the
 * request is only logged, and amount is left unassigned.
 */
package uni.UNIFA742E9

import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await
import io.dcloud.uts.console

@Suppress("USELESS_CAST", "UNNECESSARY_NOT_NULL_ASSERTION")
internal suspend fun inquireEstateCoroutine(paymentParam: PaymentParamInterface2): Unit {
    try {
        val res = inquireEstateRequest().await()
        paymentParam.amount = (res as UTSJSONObject).getString("data.propertyTotal")!!
    }
     catch (err: UTSError) {
        console.log(err)
    }
}
