/*
 * Holds a houseNo and householderPhone string pair; __v_create returns a
 * ParameInterfaceReactiveObject around this instance with the given readonly, shallow and skip
 * flags.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class ParameInterface(
    @JsonNotNull
    open var houseNo: String,
    @JsonNotNull
    open var householderPhone: String
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ParameInterfaceReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
