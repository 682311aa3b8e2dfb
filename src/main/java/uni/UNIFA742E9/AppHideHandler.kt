/*
 * Logs a fixed hide message to the console and does nothing else.
 */
package uni.UNIFA742E9

import io.dcloud.uts.console

object AppHideHandler : () -> Unit {
    override fun invoke(): Unit {
        console.log("App Hide");
    }
}
