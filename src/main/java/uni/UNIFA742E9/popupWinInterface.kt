/*
 * Holds three boolean flags, each false unless passed in. The reactivity layer gets a wrapper from
 * __v_create.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class popupWinInterface: UTSReactiveObject {
    @JsonNotNull
    open var nickNameModal: Boolean = false
    @JsonNotNull
    open var sexPicker: Boolean = false
    @JsonNotNull
    open var addressPicker: Boolean = false
    constructor(@JsonNotNull nickNameModal: Boolean = false, @JsonNotNull sexPicker: Boolean = false, @JsonNotNull addressPicker: Boolean = false) {
        this.nickNameModal = nickNameModal
        this.sexPicker = sexPicker
        this.addressPicker = addressPicker
    }
    /**
     * The wrapper keeps this very instance as its raw target, so writes made through it change
     * these fields.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return popupWinInterfaceReactiveObject(this, __v_isReadonly = __v_isReadonly, __v_isShallow = __v_isShallow, __v_skip = __v_skip)
    }
}
