/*
 * Returns the round prop as a CSS length, normalized with the configured default unit.
 */
package uni.UNIFA742E9

internal class RoundProvider(private val props: GenUniModulesTmxUiComponentsXAvatarGroupXAvatarGroup):Function0<String> {
    public override operator fun invoke(): String {
        return checkIsCssUnit(value = this.props.round, defaultUnit = xConfig.unit);
    }
}
