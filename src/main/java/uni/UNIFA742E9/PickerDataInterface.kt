/*
 * Holds a picker's modelStr text, its modelValue string list and its data list of PICKER_ITEM_INFO
 * items as a reactive-capable object, and supplies the wrapper that tracks reads and writes of
 * those three fields.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

@Suppress("INAPPLICABLE_JVM_NAME")
open class PickerDataInterface: UTSReactiveObject {
    constructor(modelStr: String, modelValue: UTSArray<String>, data: UTSArray<PICKER_ITEM_INFO>) {
        this.modelStr = modelStr
        this.modelValue = modelValue
        this.data = data
    }
    @JsonNotNull
    @set:JvmName("setModelStr")
    open var modelStr: String
    @JsonNotNull
    @set:JvmName("setModelValue")
    open var modelValue: UTSArray<String>
    @JsonNotNull
    @set:JvmName("setData")
    open var data: UTSArray<PICKER_ITEM_INFO>
    /**
     * Returns a new wrapper whose raw object is this instance, so writes made through it change
     * these fields.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return PickerDataInterfaceReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
