/*
 * Passes the bound tile's path to routerSkip when its tile is tapped.
 */
package uni.UNIFA742E9

internal class RouterTileClick(private val routerSkip: (url: String) -> Unit, private val item: routerDataInterface) : Function0<Unit> {
    override fun invoke() {
        routerSkip(item.path)
    }
}
