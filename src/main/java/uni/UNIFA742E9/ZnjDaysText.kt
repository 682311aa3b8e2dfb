package uni.UNIFA742E9

import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf

/**
 * Slot renderer returning a fixed label plus item.znjDays as display text; WarmNotCard shows it in
 * the second row.
 */
class ZnjDaysText(private val item: WarmNotInterface) : () -> UTSArray<Any> {
	override fun invoke(): UTSArray<Any> = utsArrayOf(
		"滞纳天数:" + toDisplayString(item.znjDays)
	)
}
