/*
 * Returns the component's count prop unchanged, as a zero-argument function.
 */
package uni.UNIFA742E9

internal class CountProvider(private val props: GenUniModulesTmxUiComponentsXAvatarGroupXAvatarGroup):Function0<Number> {
    public override operator fun invoke(): Number {
        return this.props.count;
    }
}
