/*
 * Logs a fixed show message and ignores the OnShowOptions it receives; nothing else happens.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.framework.extapi.OnShowOptions
import io.dcloud.uts.console

object AppShowHandler : (OnShowOptions) -> Unit {
    override fun invoke(@Suppress("UNUSED_PARAMETER") it: OnShowOptions) {
        console.log("App Show");
    }
}
