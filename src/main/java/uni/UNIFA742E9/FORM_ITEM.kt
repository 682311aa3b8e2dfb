/*
 * Represents one form item entry: an id, the component instance in ele, a numeric top and a name.
 * It can build its own reactive wrapper.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * FormItem 组件列表项数据类型
 */
open class FORM_ITEM(
    @field:JsonNotNull
    open var id: String,
    @field:JsonNotNull
    open var ele: GenUniModulesTmxUiComponentsXFormItemXFormItem,
    @field:JsonNotNull
    open var top: Number,
    @field:JsonNotNull
    open var name: String
) : UTSReactiveObject() {
    /**
     * Gives FORM_ITEMReactiveObject this instance together with the requested flags.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return FORM_ITEMReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
