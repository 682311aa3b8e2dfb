/*
 * Holds a navigation color and a text color as non-null strings. __v_create wraps this same
 * instance in ColorDataInterfaceReactiveObject using the requested readonly, shallow and skip
 * flags.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class ColorDataInterface (navColor: String, textColor: String): UTSReactiveObject()
{
    @JsonNotNull
    open var navColor: String = navColor
    @JsonNotNull
    open var textColor: String = textColor
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject
    {
        return ColorDataInterfaceReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
