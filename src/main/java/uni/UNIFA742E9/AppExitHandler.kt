/*
 * Logs a fixed exit message to the console and does nothing else.
 */
package uni.UNIFA742E9

import io.dcloud.uts.console

object AppExitHandler : () -> Unit {
    override fun invoke(): Unit {
        console.log("App Exit");
    }
}
