/*
 * Carries the submitted form values as required non-null strings: unit number, phone, code, the
 * locally stored uuid and the business name. __v_create hands this instance to
 * BindRoomParamInterfaceReactiveObject as the raw object behind the reactive wrapper.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * 提交表单参数接口
 */
open class BindRoomParamInterface(
    /**
     * 单元号
     */
    @JsonNotNull
    open var simpleId: String,
    /**
     * 电话
     */
    @JsonNotNull
    open var phone: String,
    /**
     * 验证码
     */
    @JsonNotNull
    open var code: String,
    /**
     * 本地存储的用来记录其他验证码信息的uuid
     */
    @JsonNotNull
    open var uuid: String,
    /**
     * 交易事务名称
     */
    @JsonNotNull
    open var business: String
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return BindRoomParamInterfaceReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
