/*
 * Same fields and defaults as EmptyDataInterface. __v_create builds an
 * EmptyDataInterface1ReactiveObject around this instance with the given readonly, shallow and skip
 * flags.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class EmptyDataInterface1 : UTSReactiveObject {
    @JsonNotNull
    open var show: Boolean
    @JsonNotNull
    open var text: String
    @JsonNotNull
    open var image: String
    constructor(show: Boolean = false, text: String, image: String) {
        this.show = show
        this.text = text
        this.image = image
    }
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return EmptyDataInterface1ReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
