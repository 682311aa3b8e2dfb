/*
 * Returns the size prop as a CSS length string, normalized with the configured default unit.
 */
package uni.UNIFA742E9

internal class SizeProvider(private val props: GenUniModulesTmxUiComponentsXAvatarGroupXAvatarGroup):Function0<String> {
    public override operator fun invoke(): String {
        return checkIsCssUnit(value = this.props.size, defaultUnit = xConfig.unit);
    }
}
