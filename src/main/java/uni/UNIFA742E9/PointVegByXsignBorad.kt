/*
 * Reactive record of x, y and lineWidth values, all typed as Kotlin Number so any numeric subtype
 * fits; __v_create wraps this instance in PointVegByXsignBoradReactiveObject.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class PointVegByXsignBorad (
    x: Number,
    y: Number,
    lineWidth: Number,
): UTSReactiveObject() {
    @field:JsonNotNull
    open var x: Number = x
    @field:JsonNotNull
    open var y: Number = y
    @field:JsonNotNull
    open var lineWidth: Number = lineWidth
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return PointVegByXsignBoradReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
