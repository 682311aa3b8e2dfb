package uni.UNIFA742E9

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject

/**
 * 获取电费缴费信息的请求参数
 */
open class ChargeRequestParams internal constructor(expense: Ref<String?>) : UTSJSONObject() {
    /**
     * 宿舍名称
     */
    public open var devname: String? = expense.value;
}
