/*
 * Turns the gutter prop into a plain number: checkIsCssUnit normalizes it with the configured
 * default unit, rpx values are scaled by rpx2px, and other units keep their parsed number.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.extapi.rpx2px
import io.dcloud.uts.parseFloat

internal class GutterBypxProvider(private val props: GenUniModulesTmxUiComponentsXAvatarGroupXAvatarGroup):Function0<Number> {
    public override operator fun invoke(): Number {
        val strGutter = checkIsCssUnit(value = this.props.gutter, defaultUnit = xConfig.unit);
        val unit = getUnit(value = strGutter);
        val number = parseFloat(strGutter);
        return if (unit == "rpx") {
            rpx2px(number);
        } else {
            number;
        }
    }
}
