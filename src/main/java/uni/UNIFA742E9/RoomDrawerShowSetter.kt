/*
 * Setter callback that writes a new boolean into the roomDrawerShow ref through trySetRefValue.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.trySetRefValue

class RoomDrawerShowSetter(private val roomDrawerShow: Ref<Boolean>) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        trySetRefValue(roomDrawerShow, value)
    }

}
