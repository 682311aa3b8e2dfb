/*
 * A reactive holder for show, text and image in which show starts false; __v_create puts this
 * instance inside an EmptyDataInterface5ReactiveObject carrying the three flags.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class EmptyDataInterface5(
    @JsonNotNull open var show: Boolean = false,
    @JsonNotNull open var text: String,
    @JsonNotNull open var image: String
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return EmptyDataInterface5ReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
