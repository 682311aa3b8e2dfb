/*
 * Holds two booleans, both false by default, and hands the reactivity layer a wrapper built on
 * this instance.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class switchDataInterface: UTSReactiveObject {
    @JsonNotNull
    open var disable: Boolean = false
    @JsonNotNull
    open var value: Boolean = false
    constructor(@JsonNotNull disable: Boolean = false, @JsonNotNull value: Boolean = false) {
        this.disable = disable
        this.value = value
    }
    /**
     * Flags are passed through unchanged, and the wrapper writes back into this object.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return switchDataInterfaceReactiveObject(this, __v_isReadonly = __v_isReadonly, __v_isShallow = __v_isShallow, __v_skip = __v_skip)
    }
}
