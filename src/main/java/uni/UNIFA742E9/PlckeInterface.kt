/*
 * Holds a show flag, a string list value and a str text as a reactive-capable object; show is
 * false when the constructor is called without it.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

@Suppress("INAPPLICABLE_JVM_NAME")
open class PlckeInterface: UTSReactiveObject {
    constructor(show: Boolean = false, value: UTSArray<String>, str: String) {
        this.show = show
        this.value = value
        this.str = str
    }
    @JsonNotNull
    @set:JvmName("setShow")
    open var show: Boolean
    @JsonNotNull
    @set:JvmName("setValue")
    open var value: UTSArray<String>
    @JsonNotNull
    @set:JvmName("setStr")
    open var str: String
    /**
     * Creates the tracking wrapper around this same instance with the given flags.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return PlckeInterfaceReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
