/*
 * Describes one row with seven fields: id, takeOutPrice and takeOutDatatime are non-null and
 * marked @JsonNotNull, and the other four default to null. __v_create wraps the row in
 * RowChildrenInterfaceReactiveObject.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class RowChildrenInterface (
    @JsonNotNull
    open var id: Number,
    open var price: String? = null,
    @JsonNotNull
    open var takeOutPrice: String,
    open var takeOutValue: String? = null,
    open var takeOutLaterValur: String? = null,
    open var takeOutLaterBalance: String? = null,
    @JsonNotNull
    open var takeOutDatatime: String
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return RowChildrenInterfaceReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
