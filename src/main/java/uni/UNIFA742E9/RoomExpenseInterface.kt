/*
 * Holds three optional fields, with balance typed Any? so it accepts any value; __v_create wraps
 * this instance in RoomExpenseInterfaceReactiveObject.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.UTSReactiveObject

open class RoomExpenseInterface (
    open var datetime: String? = null,
    open var resdata: String? = null,
    open var balance: Any? = null
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return RoomExpenseInterfaceReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
