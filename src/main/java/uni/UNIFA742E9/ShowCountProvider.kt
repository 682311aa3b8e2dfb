/*
 * Returns the showCount prop unchanged, as a zero-argument boolean function.
 */
package uni.UNIFA742E9

internal class ShowCountProvider(private val props: GenUniModulesTmxUiComponentsXAvatarGroupXAvatarGroup):Function0<Boolean> {
    public override operator fun invoke(): Boolean {
        return this.props.showCount;
    }
}
