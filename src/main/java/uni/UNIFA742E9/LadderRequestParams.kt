/*
 * Request body for the ladder query, holding only the room name read from expense at construction.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject

open class LadderRequestParams internal constructor(expense: Ref<String?>) : UTSJSONObject() {
    /**
     * 宿舍名称
     */
    public open var devname: String? = expense.value;
}
