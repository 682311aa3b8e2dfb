/*
 * Same shape as DetailParamInterface, but identified by devname instead of commodityname,
 * alongside a timeSlot string array. __v_create passes this instance and its flags to
 * DetailParamInterface1ReactiveObject.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class DetailParamInterface1 (devname: String, timeSlot: UTSArray<String>): UTSReactiveObject()
{
    @JsonNotNull
    open var devname: String = devname
    @JsonNotNull
    open var timeSlot: UTSArray<String> = timeSlot
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject
    {
        return DetailParamInterface1ReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
