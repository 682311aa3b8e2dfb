/*
 * Sets firstBackTime back to 0, so the next last-page back press shows the exit toast again.
 */
package uni.UNIFA742E9

object ResetBackTimeAction : () -> Unit {
    override fun invoke(): Unit {
        firstBackTime = 0;
    }
}
