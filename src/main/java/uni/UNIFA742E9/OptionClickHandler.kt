/*
 * Click handler that calls optionPlatform with the item captured when it was built.
 */
package uni.UNIFA742E9

class OptionClickHandler(
    private val optionPlatform: (item: ListInterface) -> Unit,
    private val item: ListInterface
) : () -> Unit {
    override fun invoke() {
        optionPlatform(item)
    }
}
