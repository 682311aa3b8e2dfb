/*
 * Holds show, text and image as a reactive object with show defaulting to false; __v_create wraps
 * this very instance in EmptyDataInterface3ReactiveObject with the given flags.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class EmptyDataInterface3(
    @JsonNotNull open var show: Boolean = false,
    @JsonNotNull open var text: String,
    @JsonNotNull open var image: String
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return EmptyDataInterface3ReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
