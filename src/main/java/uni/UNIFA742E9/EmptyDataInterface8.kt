/*
 * Empty-state data with show (false unless given), text and image, wrapped on demand by
 * EmptyDataInterface8ReactiveObject.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * 无数据
 */
open class EmptyDataInterface8(
    @field:JsonNotNull
    open var show: Boolean = false,
    @field:JsonNotNull
    open var text: String,
    @field:JsonNotNull
    open var image: String
) : UTSReactiveObject() {
    /**
     * This instance becomes the wrapper's __v_raw and carries the requested flags.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return EmptyDataInterface8ReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
