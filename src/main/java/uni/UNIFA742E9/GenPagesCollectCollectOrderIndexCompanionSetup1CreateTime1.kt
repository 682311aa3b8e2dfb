/*
 * Gives the countdown that SkipRouter1 uses to decide whether an order has timed out, where zero
 * means expired.
 */
package uni.UNIFA742E9

import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import uts.sdk.modules.kuxDayjs.dayjs

val GenPagesCollectCollectOrderIndexCompanionSetup1CreateTime1: (OrderRowInterface) -> Number = remaining@{ data: OrderRowInterface ->
            // 距下单后 30 分钟截止的剩余毫秒数，最小为 0
            val createTime = dayjs(data.cedatetime).add(30, "minute").valueOf() - dayjs().valueOf()
            // Example: an order created 40 minutes ago gives −600000 ms, which is clamped to 0;
            // one created 10 minutes ago returns 1200000.
            if (createTime < 0) {
                return@remaining 0
            }
            return@remaining createTime
        }
