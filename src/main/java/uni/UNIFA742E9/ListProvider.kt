/*
 * Builds the avatar items from the list prop. It copies the list, cuts it to maxCount and sorts
 * each entry with the injected image checker. Text entries keep only their first character, mapped
 * through upperEn when a match exists, and get a random HSLA background. When randomBgColor is
 * off, bgColorRef replaces every background, including the empty one that image entries would
 * otherwise keep.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.parseInt
import io.dcloud.uts.slice
import io.dcloud.uts.times
import io.dcloud.uts.toFixed
import io.dcloud.uts.utsArrayOf

internal class ListProvider(private val props: GenUniModulesTmxUiComponentsXAvatarGroupXAvatarGroup, private val isFileImg: Function1<String, Boolean>, private val upperEn: Map<String, String>, private val bgColorRef: ComputedRefImpl<String>):Function0<UTSArray<XAVATARGROUPITEMTYPE>> {
    public override operator fun invoke(): UTSArray<XAVATARGROUPITEMTYPE> {
        var newData: UTSArray<String> = this.props.list.slice(0);
        // A maxCount of zero or less keeps every entry, while 3 keeps the first three.
        if (this.props.maxCount > 0) {
            newData = newData.slice(0, this.props.maxCount);
        }
        val res = utsArrayOf<XAVATARGROUPITEMTYPE>();
        newData.forEach(fun(avatar: String){
            val isImg = this.isFileImg(avatar);
            var bg = "";
            var str = avatar;
            if (!isImg) {
                // Text avatars show their first character on a random hue
                str = avatar.slice(0, 1);
                if (this.upperEn.get(str) != null) {
                    str = this.upperEn.get(str)!!;
                }
                // The hue is a whole number from 0 to 360 after rounding, and saturation 78 and
                // lightness 62 stay fixed.
                val hue = parseInt((Math.random() * 360).toFixed(0));
                val saturation = 78;
                val lightness = 62;
                val hslaObj = Map<String, Number>(utsArrayOf(utsArrayOf("h", hue), utsArrayOf("s", saturation), utsArrayOf("l", lightness), utsArrayOf("a", 1)));
                bg = hslaToCss(color = UTSJSONObject(hslaObj));
            }
            if (!this.props.randomBgColor) {
                bg = this.bgColorRef.value;
            }
            res.push(XAVATARGROUPITEMTYPE(name = str, isImg = isImg, bgColor = bg));
        });
        return res;
    }
}
