/*
 * After consent, hides the start logo, waits 1000 ms, then awaits the version inquiry, all inside
 * a promise callers can await.
 */
package uni.UNIFA742E9

import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.kuxRequest.useUtils
import uts.sdk.modules.xRunstartLogo.hideRunLogo

object PrivacyAgreeAction : () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> = wrapUTSPromise {
        hideRunLogo();
        await(useUtils().sleep(1000))
        await(upDateApp.inquireServiceVersion())
    };
}
