/*
 * Holds a row whose timer, total and list must all be present, since none is nullable; __v_create
 * wraps this very instance in a RowInterface1ReactiveObject.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class RowInterface1(
    @JsonNotNull open var timer: String,
    @JsonNotNull open var total: String,
    @JsonNotNull open var list: UTSArray<RowChildrenInterface>,
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return RowInterface1ReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
