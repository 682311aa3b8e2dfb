/*
 * Reactive record of a show flag, a string array and a string; __v_create wraps this very instance
 * in PlckersInterfaceReactiveObject, whose properties read and write these fields.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

/**
 * Only show has a default (false); value and str must always be passed.
 */
open class PlckersInterface (
    show: Boolean = false,
    value: UTSArray<String>,
    str: String,
): UTSReactiveObject() {
    @field:JsonNotNull
    open var show: Boolean = show
    @field:JsonNotNull
    open var value: UTSArray<String> = value
    @field:JsonNotNull
    open var str: String = str
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return PlckersInterfaceReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
