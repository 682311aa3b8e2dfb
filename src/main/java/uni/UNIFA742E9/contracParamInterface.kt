/*
 * Holds two required String fields, type and cyear. __v_create wraps this instance in
 * contracParamInterfaceReactiveObject so that reads and writes reach these fields through reactive
 * tracking.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

@Suppress("STRUCT_ORGANIZATION")
open class contracParamInterface(@JsonNotNull
open var type: String, @JsonNotNull
open var cyear: String) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return contracParamInterfaceReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
