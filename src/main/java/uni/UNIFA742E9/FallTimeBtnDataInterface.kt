/*
 * Reactive data for a button: a required text, plus optional disabled, stop and loading values
 * that default to null.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class FallTimeBtnDataInterface(text: String, disabled: Boolean? = null, stop: Number? = null, loading: Boolean? = null) : UTSReactiveObject() {

    @JsonNotNull
    open var text: String = text

    open var disabled: Boolean? = disabled

    open var stop: Number? = stop

    open var loading: Boolean? = loading

    /**
     * Returns the proxy through which tracked reads and triggered writes of these four fields go.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return FallTimeBtnDataInterfaceReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
