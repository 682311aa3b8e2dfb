/*
 * Writes each model update from an input into the shared parameter's phone field.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.unref

internal class PhoneUpdateHandler(private val bindRoomParam: BindRoomParamInterface) : (String) -> Unit {
    override fun invoke(`$event`: String) {
        unref(bindRoomParam).phone = `$event`
    }
}
