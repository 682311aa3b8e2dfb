/*
 * JSON object with fee type 物业费 and a paystate read once from the ref at construction.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject

internal open class PayStateResult (paystateRef: Ref<String>) : UTSJSONObject() {
	open var type: String = "物业费"
	open var paystate: String = paystateRef.value
}
