/*
 * Payment request body built from the order held in ParamsInterface, with the chosen payModl sent
 * as quota.
 */
package uni.UNIFA742E9

import io.dcloud.uts.UTSJSONObject

class PaymentParams(pi: ParamsInterface) : UTSJSONObject() {
	var id: Number? = pi.data?.id
	var outtradeno: String? = pi.data?.outtradeno
	var shouldamount: String? = pi.data?.shouldamount
	var quota: String = pi.payModl
	var tradetype: String = "app"
}
