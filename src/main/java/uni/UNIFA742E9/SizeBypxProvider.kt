/*
 * Turns the size prop into a plain number: checkIsCssUnit normalizes it with the configured
 * default unit, rpx values are scaled by rpx2px, and other units return their parsed number.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.extapi.rpx2px
import io.dcloud.uts.parseFloat

internal class SizeBypxProvider(private val props: GenUniModulesTmxUiComponentsXAvatarGroupXAvatarGroup):Function0<Number> {
    public override operator fun invoke(): Number {
        val strSize = checkIsCssUnit(value = this.props.size, defaultUnit = xConfig.unit);
        val unit = getUnit(value = strSize);
        val number = parseFloat(strSize);
        return if (unit == "rpx") {
            rpx2px(number);
        } else {
            number;
        }
    }
}
