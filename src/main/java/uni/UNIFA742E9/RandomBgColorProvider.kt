/*
 * Returns the randomBgColor prop, which decides whether text avatars keep random hues.
 */
package uni.UNIFA742E9

internal class RandomBgColorProvider(private val props: GenUniModulesTmxUiComponentsXAvatarGroupXAvatarGroup):Function0<Boolean> {
    public override operator fun invoke(): Boolean {
        return this.props.randomBgColor;
    }
}
