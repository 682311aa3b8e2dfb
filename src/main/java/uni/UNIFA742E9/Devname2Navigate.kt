/*
 * Click handler that routes through routerSkip to the information table page with devname=2;
 * WaterCard creates one per render.
 */
package uni.UNIFA742E9

import kotlin.Unit
import kotlin.jvm.internal.Lambda

internal class Devname2Navigate(private val routerSkip: Function1<String, Unit>) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        routerSkip("/pages/information/informationTable/index?devname=2")
    }
}
