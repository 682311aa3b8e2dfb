/*
 * Function object that turns a string into a Number by passing it straight to the UTS parseInt.
 */
package uni.UNIFA742E9

import io.dcloud.uts.parseInt

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal object HexToRgbParse : Lambda<Number>(1), Function1<String, Number> {
	override operator fun invoke(kVal: String):Number = parseInt(kVal)
}
