/*
 * Singleton slot function returning a one-element array that holds the fixed text label for
 * ElectricContent's xText.
 */
package uni.UNIFA742E9

import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf as _uA
import kotlin.jvm.internal.Lambda

internal object ElectricLabel : Lambda<UTSArray<Any>>(0), Function0<UTSArray<Any>> {
    override fun invoke(): UTSArray<Any> {
        return _uA(
            "电表表具"
        )
    }
}
