/*
 * Treats a name as an image when it contains a dot or an ftp:, http:, https: or data:image marker,
 * so "Mr. A" counts as an image; anything else is shown as text.
 */
package uni.UNIFA742E9

import io.dcloud.uts.compareTo
import io.dcloud.uts.indexOf
import io.dcloud.uts.lastIndexOf

internal object IsFileImgChecker:Function1<String, Boolean> {
    public override operator fun invoke(name: String): Boolean {
        if (name.lastIndexOf(".") > -1 || name.indexOf("ftp:") > -1 || name.indexOf("https:") > -1 || name.indexOf("http:") > -1 || name.indexOf("data:image") > -1) {
            return true;
        }
        return false;
    }
}
