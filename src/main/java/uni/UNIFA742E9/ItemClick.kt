/*
 * Click handler that forwards its stored router item to routerSkip.
 */
package uni.UNIFA742E9

class ItemClick(
    private val routerSkip: (UserRouterInterface) -> Unit,
    private val item: UserRouterInterface
) : () -> Unit {
    override fun invoke() {
        return routerSkip(item)
    }

}
