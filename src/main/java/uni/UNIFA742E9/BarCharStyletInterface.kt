/*
 * Holds a bar color of any type; __v_create lets the reactivity runtime wrap this instance in a
 * BarCharStyletInterfaceReactiveObject.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class BarCharStyletInterface (
    @JsonNotNull
    open var color: Any,
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return BarCharStyletInterfaceReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
