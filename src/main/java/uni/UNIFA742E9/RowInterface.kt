/*
 * Holds one row of nullable string fields that all default to null, so any subset may be given;
 * __v_create wraps this row in a RowInterfaceReactiveObject carrying the requested flags.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.UTSReactiveObject

open class RowInterface(
    open var paytype: String? = null,
    open var type: String? = null,
    open var cedatetime: String? = null,
    open var price: String? = null,
    open var total: String? = null,
    open var orderno: String? = null,
    open var paystate: String? = null,
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return RowInterfaceReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
