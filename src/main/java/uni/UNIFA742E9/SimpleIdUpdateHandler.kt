/*
 * Writes each model update from BindIdRow's input into the shared parameter's simpleId.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.unref

internal class SimpleIdUpdateHandler(private val bindRoomParam: BindRoomParamInterface) : (String) -> Unit {
    override fun invoke(`$event`: String) {
        unref(bindRoomParam).simpleId = `$event`
    }
}
