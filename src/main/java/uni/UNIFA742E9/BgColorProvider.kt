/*
 * Picks the avatar background color and passes it through getDefaultColor: bgColor normally, or in
 * dark mode darkBgColor, falling back to xConfig.inputDarkColor when that is empty.
 */
package uni.UNIFA742E9

internal class BgColorProvider(private val props: GenUniModulesTmxUiComponentsXAvatarGroupXAvatarGroup):Function0<String> {
    public override operator fun invoke(): String {
        var bg = this.props.bgColor;
        if (xConfig.dark == "dark") {
            bg = this.props.darkBgColor;
            if (bg == "") {
                bg = xConfig.inputDarkColor;
            }
        }
        return getDefaultColor(color = bg);
    }
}
