/*
 * After refusal, keeps the start logo up for 3000 ms, then hides it. Only then does it open the
 * privacy dialog page with disableEscBack set, so the dialog appears after the logo is gone.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.extapi.openDialogPage
import io.dcloud.uniapp.framework.extapi.OpenDialogPageOptions
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.kuxRequest.useUtils
import uts.sdk.modules.xRunstartLogo.hideRunLogo

object PrivacyRefuseAction : () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> = wrapUTSPromise {
        await(useUtils().sleep(3000))
        hideRunLogo();
        openDialogPage(
            OpenDialogPageOptions(
                url = "/pages/dialog/dialogPrivacy/index",
                disableEscBack = true
            )
        )
    };
}
