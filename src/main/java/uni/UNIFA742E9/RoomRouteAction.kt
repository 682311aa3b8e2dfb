/*
 * Click handler that reads the current user info on each call and passes its roomNumber to the
 * router as the url.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.unref

class RoomRouteAction(private val router: (url: String) -> Unit, private val readUserInfo: ComputedRefImpl<UserDasicsDataInterface>): () -> Unit {
    override fun invoke() {
        router(unref(readUserInfo).roomNumber)
    }
}
