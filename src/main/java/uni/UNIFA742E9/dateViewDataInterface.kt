/*
 * Holds a show flag that defaults to false and four required Strings: time, modelValue, start and
 * end.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

@Suppress("STRUCT_ORGANIZATION")
open class dateViewDataInterface(@JsonNotNull
open var show: Boolean = false, @JsonNotNull
open var time: String, @JsonNotNull
open var modelValue: String, @JsonNotNull
open var start: String, @JsonNotNull
open var end: String) : UTSReactiveObject() {
    /**
     * Returns a dateViewDataInterfaceReactiveObject built over this instance with the three flags.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return dateViewDataInterfaceReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
