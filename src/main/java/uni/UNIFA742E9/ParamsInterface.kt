/*
 * Holds a required payModl and an optional OrderInterface; __v_create returns a
 * ParamsInterfaceReactiveObject wrapping this instance.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class ParamsInterface(@JsonNotNull open var payModl: String, open var data: OrderInterface? = null) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ParamsInterfaceReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
