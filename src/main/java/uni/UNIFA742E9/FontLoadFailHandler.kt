/*
 * Handles a failed remixicon load by writing an empty string under the storage key that
 * FontLoadSuccessHandler sets to "true".
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.framework.extapi.LoadFontFaceFail

object FontLoadFailHandler : (LoadFontFaceFail) -> Unit {
    override fun invoke(@Suppress("UNUSED_PARAMETER") res: LoadFontFaceFail): Unit {
        setStorageSync("loadedFontBytmx", "");
    }
}
