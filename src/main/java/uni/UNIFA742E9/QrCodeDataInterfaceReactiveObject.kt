/*
 * Wraps one QrCodeDataInterface so that dataUrl and uuid are read via trackReactiveGet and written
 * via a __v_canSet check followed by triggerReactiveSet, each time against __v_raw. Direct writes
 * to the raw object change what these getters return but fire no trigger.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet

internal class QrCodeDataInterfaceReactiveObject: QrCodeDataInterface, IUTSReactive<QrCodeDataInterface> {
    override var `__v_raw`: QrCodeDataInterface
    override var `__v_isReadonly`: Boolean
    override var `__v_isShallow`: Boolean
    override var `__v_skip`: Boolean
    constructor(__v_raw: QrCodeDataInterface, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.dataUrl, __v_raw.uuid) {
        this.`__v_raw` = __v_raw
        this.`__v_isReadonly` = __v_isReadonly
        this.`__v_isShallow` = __v_isShallow
        this.`__v_skip` = __v_skip
    }
    /**
     * Copies only the reference to __v_raw, so the original and the clone stay in step.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): QrCodeDataInterfaceReactiveObject {
        return QrCodeDataInterfaceReactiveObject(`__v_raw`, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var dataUrl: String
        get() {
            return trackReactiveGet(this.`__v_raw`, "dataUrl", this.`__v_raw`.dataUrl, this.`__v_isReadonly`, this.`__v_isShallow`)
        }
        set(value) {
            // If __v_canSet returns false, the assignment is dropped without error.
            if (!this.`__v_canSet`("dataUrl")) {
                return
            }
            // Saving the old string before assigning means the trigger gets the previous and the
            // new dataUrl rather than the new one twice.
            val oldValue = this.`__v_raw`.dataUrl
            this.`__v_raw`.dataUrl = value
            triggerReactiveSet(this.`__v_raw`, "dataUrl", oldValue, value)
        }
    override var uuid: String
        get() {
            return trackReactiveGet(this.`__v_raw`, "uuid", this.`__v_raw`.uuid, this.`__v_isReadonly`, this.`__v_isShallow`)
        }
        set(value) {
            if (!this.`__v_canSet`("uuid")) {
                return
            }
            val oldValue = this.`__v_raw`.uuid
            this.`__v_raw`.uuid = value
            triggerReactiveSet(this.`__v_raw`, "uuid", oldValue, value)
        }
}
