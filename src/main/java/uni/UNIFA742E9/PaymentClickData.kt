/*
 * Request body for the contract check, with type fixed to the property category.
 */
package uni.UNIFA742E9

import io.dcloud.uts.UTSJSONObject

@Suppress("USELESS_CAST", "UNNECESSARY_NOT_NULL_ASSERTION")
class PaymentClickData : UTSJSONObject() {
    var type: String = "物业"
}
