/*
 * Reactive view over a ColorDataInterface in which navColor and textColor live only on __v_raw.
 * Every get forwards the raw string to trackReactiveGet along with the readonly and shallow flags.
 * Every set is ignored when __v_canSet says no. Otherwise the set replaces the raw string and
 * notifies triggerReactiveSet with the previous and new string.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet

class ColorDataInterfaceReactiveObject (__v_raw: ColorDataInterface, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ColorDataInterface(__v_raw.navColor, __v_raw.textColor), IUTSReactive<ColorDataInterface>
{
    override var __v_raw: ColorDataInterface = __v_raw
    override var __v_isReadonly: Boolean = __v_isReadonly
    override var __v_isShallow: Boolean = __v_isShallow
    override var __v_skip: Boolean = __v_skip
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ColorDataInterfaceReactiveObject
    {
        // The copy points at the same raw colors, so changing the flags never separates its data
        // from the original wrapper.
        return ColorDataInterfaceReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var navColor: String
        get() {
            return trackReactiveGet(__v_raw, "navColor", __v_raw.navColor, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("navColor")) {
                return
            }
            // For example, if navColor was one string and another is assigned, oldValue holds the
            // first string. triggerReactiveSet then receives the first string followed by the
            // second.
            val oldValue = __v_raw.navColor
            __v_raw.navColor = value
            triggerReactiveSet(__v_raw, "navColor", oldValue, value)
        }
    override var textColor: String
        get() {
            return trackReactiveGet(__v_raw, "textColor", __v_raw.textColor, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("textColor")) {
                return
            }
            val oldValue = __v_raw.textColor
            __v_raw.textColor = value
            triggerReactiveSet(__v_raw, "textColor", oldValue, value)
        }
}
