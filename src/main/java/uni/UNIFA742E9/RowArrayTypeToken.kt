/*
 * Captures the generic type UTSArray<RowInterface>, so parsing through the TypeToken keeps the
 * element type.
 */
package uni.UNIFA742E9

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

internal open class RowArrayTypeToken : TypeToken<UTSArray<RowInterface>>()
