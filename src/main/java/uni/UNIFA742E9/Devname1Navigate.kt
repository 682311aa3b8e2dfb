/*
 * Click handler that passes the information table page path with devname=1 to routerSkip when
 * invoked.
 */
package uni.UNIFA742E9

import kotlin.Unit
import kotlin.jvm.internal.Lambda

internal class Devname1Navigate(private val routerSkip: Function1<String, Unit>) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        routerSkip("/pages/information/informationTable/index?devname=1")
    }
}
