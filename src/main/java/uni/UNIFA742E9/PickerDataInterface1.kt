/*
 * Holds modelStr, a modelValue string list and a data list of PICKER_ITEM_INFO items as a
 * reactive-capable object with the same shape as PickerDataInterface, and supplies its own
 * tracking wrapper type.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

@Suppress("INAPPLICABLE_JVM_NAME")
open class PickerDataInterface1: UTSReactiveObject {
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
     * Wraps this very instance with the given flags, so changes made through the wrapper land on
     * these fields.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return PickerDataInterface1ReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
