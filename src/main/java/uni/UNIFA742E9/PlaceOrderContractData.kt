/*
 * Request body for the contract check: a JSON object whose type defaults to the heating label.
 */
package uni.UNIFA742E9

import io.dcloud.uts.UTSJSONObject

open class PlaceOrderContractData (
) : UTSJSONObject(){
  open var type: String = "取暖"
}
