/*
 * Slot renderer returning one string: a fixed label followed by item.updateTime as display text.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf

class ArrearsTimeText(private val item: WarmDetailInterface) : () -> UTSArray<Any> {
	override fun invoke(): UTSArray<Any> = utsArrayOf(
		"缴纳时间:" + toDisplayString(item.updateTime)
	)
}
