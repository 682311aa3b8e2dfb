/*
 * Click handler that passes the second fixedRouter entry to routerSkip.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.unref

class RouterSkipSecond(private val routerSkip: (UserRouterInterface) -> Unit) : () -> Unit {
    override fun invoke() {
        routerSkip(unref(fixedRouter)[1])
    }

}
