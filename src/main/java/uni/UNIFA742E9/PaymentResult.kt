package uni.UNIFA742E9

import io.dcloud.uts.UTSJSONObject
import uts.sdk.modules.kuxDayjs.dayjs

/**
 * Paid-order summary: order number, amount, commodity name as paytype, and the current time as a
 * millisecond timestamp.
 */
class PaymentResult(pi: ParamsInterface) : UTSJSONObject() {
	var orderno: String? = pi.data?.outtradeno
	var amount: String? = pi.data?.shouldamount
	var paytype: String? = pi.data?.commodityname
	var timestamp: Number = dayjs().valueOf()
}
