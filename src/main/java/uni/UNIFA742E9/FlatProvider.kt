/*
 * Returns the flat prop, which switches gutters between spacing and overlap.
 */
package uni.UNIFA742E9

internal class FlatProvider(private val props: GenUniModulesTmxUiComponentsXAvatarGroupXAvatarGroup):Function0<Boolean> {
    public override operator fun invoke(): Boolean {
        return this.props.flat;
    }
}
