/*
 * Handles a successful remixicon load by writing "true" under the storage key that
 * FontLoadFailHandler overwrites with an empty string.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.extapi.AsyncApiSuccessResult
import io.dcloud.uniapp.extapi.setStorageSync

object FontLoadSuccessHandler : (AsyncApiSuccessResult) -> Unit {
    override fun invoke(@Suppress("UNUSED_PARAMETER") res: AsyncApiSuccessResult): Unit {
        setStorageSync("loadedFontBytmx", "true");
    }
}
