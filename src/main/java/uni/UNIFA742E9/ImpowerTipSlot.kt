/*
 * Supplies a fixed Chinese label about authorising an ordinary role, as slot content.
 */
package uni.UNIFA742E9

import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf

internal object ImpowerTipSlot : Function0<UTSArray<Any>> {
    override fun invoke(): UTSArray<Any> {
        return utsArrayOf(
            "授权普通角色"
        )
    }
}
