/*
 * Reactive data with a show flag defaulting to false, a text and an image string.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class MaskDataInterface(
    @JsonNotNull
    open var show: Boolean = false,
    @JsonNotNull
    open var text: String,
    @JsonNotNull
    open var image: String
) : UTSReactiveObject() {
    @Suppress("UNCHECKED_CAST")
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        // Returns a MaskDataInterfaceReactiveObject proxy around this instance for the reactivity
        // system.
        return MaskDataInterfaceReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
