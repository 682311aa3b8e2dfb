/*
 * Supplies a fixed Chinese title text about authorising a binding, as slot content.
 */
package uni.UNIFA742E9

import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf

internal object ImpowerTitleSlot : Function0<UTSArray<Any>> {
    override fun invoke(): UTSArray<Any> {
        return utsArrayOf(
            "授权绑定"
        )
    }
}
