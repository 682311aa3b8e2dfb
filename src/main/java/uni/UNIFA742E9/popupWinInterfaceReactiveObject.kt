/*
 * Puts a reactive view over a popupWinInterface. Reads of its three flags are reported to
 * trackReactiveGet, and writes that pass __v_canSet are stored on the raw object, then announced
 * with triggerReactiveSet. The view holds no state of its own that matters, because each accessor
 * goes straight to __v_raw.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet

open class popupWinInterfaceReactiveObject(override var __v_raw: popupWinInterface, override var __v_isReadonly: Boolean, override var __v_isShallow: Boolean, override var __v_skip: Boolean): popupWinInterface(nickNameModal = __v_raw.nickNameModal, sexPicker = __v_raw.sexPicker, addressPicker = __v_raw.addressPicker), IUTSReactive<popupWinInterface> {
    /**
     * The copy shares __v_raw and changes only the readonly, shallow and skip flags.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): popupWinInterfaceReactiveObject {
        return popupWinInterfaceReactiveObject(__v_raw, __v_isReadonly = __v_isReadonly, __v_isShallow = __v_isShallow, __v_skip = __v_skip)
    }
    override var nickNameModal: Boolean
        get() {
            // The getter passes the readonly and shallow flags with the raw value, so the hook
            // decides how the read is tracked.
            return trackReactiveGet(__v_raw, "nickNameModal", __v_raw.nickNameModal, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // A refused write returns early, which leaves the raw flag and any watchers untouched.
            if (!__v_canSet("nickNameModal")) {
                return
            }
            // The old value has to be saved before the raw field is overwritten, or the trigger
            // would get the new value twice.
            val _old = __v_raw.nickNameModal
            __v_raw.nickNameModal = value
            triggerReactiveSet(__v_raw, "nickNameModal", _old, value)
        }
    override var sexPicker: Boolean
        get() {
            return trackReactiveGet(__v_raw, "sexPicker", __v_raw.sexPicker, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("sexPicker")) {
                return
            }
            val _old = __v_raw.sexPicker
            __v_raw.sexPicker = value
            triggerReactiveSet(__v_raw, "sexPicker", _old, value)
        }
    override var addressPicker: Boolean
        get() {
            return trackReactiveGet(__v_raw, "addressPicker", __v_raw.addressPicker, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("addressPicker")) {
                return
            }
            val _old = __v_raw.addressPicker
            __v_raw.addressPicker = value
            triggerReactiveSet(__v_raw, "addressPicker", _old, value)
        }
}
