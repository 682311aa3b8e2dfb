/*
 * Reactive record of two strings, dataUrl and uuid, with no defaults; __v_create wraps this very
 * instance in QrCodeDataInterfaceReactiveObject so both fields can be tracked.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class QrCodeDataInterface (
    dataUrl: String,
    uuid: String,
): UTSReactiveObject() {
    @field:JsonNotNull
    open var dataUrl: String = dataUrl
    @field:JsonNotNull
    open var uuid: String = uuid
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return QrCodeDataInterfaceReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
