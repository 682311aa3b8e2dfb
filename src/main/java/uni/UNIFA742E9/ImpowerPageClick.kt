/*
 * Click handler that calls the given routerSkip callback with one fixed room-code page path.
 */
package uni.UNIFA742E9

internal class ImpowerPageClick(private val routerSkip: (url: String) -> Unit) : Function0<Unit> {
    override fun invoke() {
        routerSkip("/pages/room/roomCodeImpower/index");
    }
}
