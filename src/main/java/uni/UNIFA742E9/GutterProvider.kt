/*
 * Gives the gutter as a CSS length string, prefixed with a minus unless flat, so that neighbouring
 * avatars overlap.
 */
package uni.UNIFA742E9

internal class GutterProvider(private val props: GenUniModulesTmxUiComponentsXAvatarGroupXAvatarGroup):Function0<String> {
    public override operator fun invoke(): String {
        if (this.props.flat) {
            return checkIsCssUnit(value = this.props.gutter, defaultUnit = xConfig.unit);
        }
        return "-" + checkIsCssUnit(value = this.props.gutter, defaultUnit = xConfig.unit);
    }
}
