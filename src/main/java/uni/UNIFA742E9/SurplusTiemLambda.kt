/*
 * Gives the time left to pay, in milliseconds: `cedatetime` plus 30 minutes, minus now, never
 * below zero.
 */
package uni.UNIFA742E9

import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import uts.sdk.modules.kuxDayjs.dayjs

internal class SurplusTiemLambda(private val param: ParamsInterface): () -> Number {
    override fun invoke(): Number {
        // For example, if `cedatetime` is 10:00 and it is now 10:20, the result is 600000 ms.
        var timeRemaining = dayjs(param.data!!.cedatetime).add(30, "minute").valueOf() - dayjs().valueOf();
        if (timeRemaining < 0) {
            timeRemaining = 0;
        }
        return timeRemaining;
    }
    
}
