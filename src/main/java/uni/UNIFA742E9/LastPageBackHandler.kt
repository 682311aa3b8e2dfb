/*
 * Implements press-back-twice-to-exit on the last page. The first press shows a toast, stores the
 * time in firstBackTime and schedules ResetBackTimeAction after 2000 ms. A second press within
 * that window exits.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.extapi.exit
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.Date
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

object LastPageBackHandler : () -> Unit {
    override fun invoke(): Unit {
        console.log("App LastPageBackPress");
        if (numberEquals(firstBackTime, 0)) {
            showToast(ShowToastOptions(title = "再按一次退出应用", position = "bottom"));
            firstBackTime = Date.now();
            setTimeout(ResetBackTimeAction, 2000);
        } else if (Date.now() - firstBackTime < 2000) {
            firstBackTime = Date.now();
            exit(null);
        }
    }
}
