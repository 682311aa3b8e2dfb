/*
 * Singleton slot function giving WaterContent's xText a one-element array that holds a fixed text
 * label.
 */
package uni.UNIFA742E9

import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf as _uA
import kotlin.jvm.internal.Lambda

internal object WaterLabel : Lambda<UTSArray<Any>>(0), Function0<UTSArray<Any>> {
    override fun invoke(): UTSArray<Any> {
        return _uA(
            "水表表具"
        )
    }
}
