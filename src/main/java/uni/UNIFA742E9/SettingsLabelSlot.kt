/*
 * Supplies the fixed label text for the settings cell's tag.
 */
package uni.UNIFA742E9

import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf

internal object SettingsLabelSlot:Function0<UTSArray<Any>> {
    override fun invoke(): UTSArray<Any> = utsArrayOf<Any>("设置授权")
}
